package cn.pelnevik.lib.mediapick;

import android.content.Context;
import android.text.TextUtils;

import cn.pelnevik.lib.mediapick.data.entity.MediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide picker state shared by the builder and the picker screens; reset restores only some
 * of the fields.
 */
public class MediaPickConfig {
    private static MediaPickConfig instance;
    private Context context;

    // Lists for holding media entities
    private ArrayList<MediaEntity> mediaList = new ArrayList<>();
    private ArrayList<MediaEntity> selectedList = new ArrayList<>();
    private ArrayList<MediaEntity> previewList = new ArrayList<>();

    // List of supported video formats
    private List<String> supportedFormats = new ArrayList<>();

    // Configuration parameters
    private int maxCount = 9;
    private int minCount = 1;
    private int maxVideoCount = 9;
    private int minVideoCount = 1;
    private int maxDuration = Integer.MAX_VALUE;
    /**
     * Sizes are in bytes: 50 * 1024 * 1024 = 52,428,800 for images and 104,857,600 for videos,
     * both within int range.
     */
    private int maxImageSize = 50 * 1024 * 1024;
    private int maxVideoSize = 100 * 1024 * 1024;
    private int maxAudioSize = 50 * 1024 * 1024;
    private int spanCount = 7;
    private int previewSpanCount = 3;
    private int maxTotalSize = Integer.MAX_VALUE;

    // Flags and output configurations
    private boolean singleType = false;
    /**
     * -1 means no output width, height, quality or default type is set; nothing here assigns them.
     */
    private int outputWidth = -1;
    private int outputHeight = -1;
    private int outputQuality = -1;
    private int defaultType = -1;

    /**
     * Constructor initializes supported video formats.
     */
    public MediaPickConfig() {
        supportedFormats.clear();
        supportedFormats.add("mp4");
        supportedFormats.add("mov");
        supportedFormats.add("3gp");
        supportedFormats.add("flv");
        supportedFormats.add("wmv");
    }

    /**
     * Returns the singleton instance of MediaPickConfig.
     * @return The instance of MediaPickConfig.
     */
    public static MediaPickConfig getInstance() {
        // Double-checked lazy creation; instance is not volatile, so the lock does not make the
        // first read thread safe.
        if (instance == null) {
            synchronized (MediaPickConfig.class) {
                if (instance == null) {
                    instance = new MediaPickConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Checks if the minimum video count has been reached.
     * @return true if the minimum video count is reached, false otherwise.
     */
    public boolean isMinVideoCountReached() {
        return getSelectedVideoCount() >= minVideoCount;
    }
    /**
     * Checks if the maximum video count has been reached.
     * @return true if the maximum video count is reached, false otherwise.
     */
    public boolean isMaxVideoCountReached() {
        return getSelectedVideoCount() >= maxVideoCount;
    }

    private int getSelectedVideoCount() {
        int count = 0;
        for (MediaEntity entity : selectedList) {
            if (entity.isVideo()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Checks if the maximum media count has been reached.
     * @return true if the maximum media count is reached, false otherwise.
     */
    public boolean isMaxCountReached() {
        return selectedList.size() >= maxCount;
    }

    /**
     * Checks if the minimum media count has been reached.
     * @return true if the minimum media count is reached, false otherwise.
     */
    public boolean isMinCountReached() {
        return selectedList.size() >= minCount;
    }

    /**
     * Removes a media entity from the selected list.
     * @param data The media entity to remove.
     * @return true if the media entity was removed, false otherwise.
     */
    public boolean removeSelected(MediaEntity data) {
        // Matches by MediaEntity.equals, which treats entities as equal when their uri or resolved
        // path match.
        return selectedList.remove(data);
    }

    /**
     * Sets the list of media entities to be used for preview.
     * @param items The list of media entities.
     */
    public void setPreviewList(ArrayList<MediaEntity> items) {
        // Copies the items so later changes to the caller's list do not reach the preview; null
        // leaves it empty.
        previewList.clear();
        if (items != null) {
            previewList.addAll(items);
        }
    }

    /**
     * Sets the context for the configuration.
     * @param context The context to set.
     */
    public void setContext(Context context) {
        // The context is kept on a static singleton and lives as long as the process unless
        // replaced.
        this.context = context;
    }

    /**
     * Sets the maximum number of media items that can be selected.
     * @param maxCount The maximum number of media items.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Sets the maximum number of video items that can be selected.
     * @param maxVideoCount The maximum number of video items.
     */
    public void setMaxVideoCount(int maxVideoCount) {
        this.maxVideoCount = maxVideoCount;
    }

    /**
     * Sets the minimum number of media items that can be selected.
     * @param minCount The minimum number of media items.
     */
    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    /**
     * Sets the maximum duration for video items.
     * @param maxDuration The maximum duration.
     */
    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * Sets the span count for the grid layout.
     * @param spanCount The span count.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * Adds a list of media entities to the media list.
     * @param mediaList The list of media entities to add.
     */
    public void addMediaList(List<MediaEntity> mediaList) {
        // Throws NullPointerException on a null list; duplicates are not filtered.
        this.mediaList.addAll(mediaList);
    }

    /**
     * Sets the span count for the preview layout.
     * @param previewSpanCount The preview span count.
     */
    public void setPreviewSpanCount(int previewSpanCount) {
        this.previewSpanCount = previewSpanCount;
    }

    /**
     * Adds a media entity to the selected list.
     * @param data The media entity to add.
     * @return true if the media entity was added, false otherwise.
     */
    public boolean addSelected(MediaEntity data) {
        return selectedList.add(data);
    }

    /**
     * Adds a list of media entities to the selected list.
     * @param data The list of media entities to add.
     * @return true if the media entities were added, false otherwise.
     */
    public boolean addAllSelected(List<MediaEntity> data) {
        return selectedList.addAll(data);
    }

    /**
     * Returns the position of a media entity in the selected list.
     * @param data The media entity to find.
     * @return The 1-based position of the media entity, or 0 if not found.
     */
    public int getSelectedPosition(MediaEntity data) {
        // A result of 0 means not selected; selected items count from 1, which suits the number
        // shown on CheckView.
        int index = selectedList.indexOf(data);
        if (index == -1) {
            return 0;
        } else {
            return index + 1;
        }
    }

    /**
     * Resets the configuration to its default state.
     */
    public void reset() {
        // Restores selection, media list, counts, sizes and formats only; previewList,
        // minVideoCount, singleType and context keep their values.
        selectedList.clear();
        mediaList.clear();
        this.maxCount = 9;
        this.minCount = 1;
        this.maxVideoCount = 9;
        this.spanCount = 7;
        this.previewSpanCount = 3;
        this.maxDuration = Integer.MAX_VALUE;
        this.maxImageSize = 50 * 1024 * 1024;
        this.maxVideoSize = 100 * 1024 * 1024;
        this.maxTotalSize = Integer.MAX_VALUE;
        supportedFormats.clear();
        supportedFormats.add("mp4");
        supportedFormats.add("mov");
        supportedFormats.add("3gp");
        supportedFormats.add("flv");
        supportedFormats.add("wmv");
    }

    /**
     * Returns the count of selected media entities.
     * @return The count of selected media entities.
     */
    public int getSelectedCount() {
        return selectedList.size();
    }

    /**
     * Returns the list of media entities used for preview.
     * @return The list of media entities used for preview.
     */
    public ArrayList<MediaEntity> getPreviewList() {
        // Returns the live list, so caller changes alter the config directly, unlike
        // getSelectedList.
        return previewList;
    }

    /**
     * Returns the context used by the configuration.
     * @return The context used by the configuration.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Returns a copy of the list of selected media entities.
     * @return A copy of the list of selected media entities.
     */
    public ArrayList<MediaEntity> getSelectedList() {
        // A copy, so caller changes do not alter the selection.
        return new ArrayList<>(selectedList);
    }

    /**
     * Returns the maximum size allowed for video items.
     * @return The maximum size allowed for video items.
     */
    public int getMaxVideoSize() {
        return maxVideoSize;
    }

    /**
     * Returns the maximum size allowed for audio items, in bytes.
     */
    public int getMaxAudioSize() {
        return maxAudioSize;
    }

    /**
     * Returns the maximum number of media items that can be selected.
     * @return The maximum number of media items that can be selected.
     */
    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Returns the maximum size allowed for image items.
     * @return The maximum size allowed for image items.
     */
    public int getMaxImageSize() {
        return maxImageSize;
    }

    /**
     * Returns the maximum duration allowed for video items.
     * @return The maximum duration allowed for video items.
     */
    public int getMaxDuration() {
        return maxDuration;
    }

    /**
     * Returns the maximum total size allowed for media items.
     * @return The maximum total size allowed for media items.
     */
    public int getMaxTotalSize() {
        return maxTotalSize;
    }

    /**
     * Returns the span count for the grid layout.
     * @return The span count for the grid layout.
     */
    public int getSpanCount() {
        return spanCount;
    }

    /**
     * Returns the list of media entities.
     * @return The list of media entities.
     */
    public ArrayList<MediaEntity> getMediaList() {
        return mediaList == null ? new ArrayList<>() : mediaList;
    }

    /**
     * Returns the default media type.
     * @return The default media type.
     */
    public int getDefaultType() {
        return defaultType;
    }

    /**
     * Returns the output width for selected media items.
     * @return The output width for selected media items.
     */
    public int getOutputWidth() {
        return outputWidth;
    }

    /**
     * Returns the output height for selected media items.
     * @return The output height for selected media items.
     */
    public int getOutputHeight() {
        return outputHeight;
    }

    /**
     * Returns the output quality for selected media items.
     * @return The output quality for selected media items.
     */
    public int getOutputQuality() {
        return outputQuality;
    }

    /**
     * Returns the last selected media type if single type is enabled.
     * @return The last selected media type if single type is enabled, otherwise -1.
     */
    public int getLastSelectedType() {
        if (singleType && getSelectedCount() > 0) {
            // The most recently added selection decides the type that single type mode allows.
            return selectedList.get(getSelectedCount() - 1).getMediaType();
        } else {
            return -1;
        }
    }

    /**
     * Returns the span count for the preview layout.
     * @return The span count for the preview layout.
     */
    public int getPreviewSpanCount() {
        return previewSpanCount;
    }

    /**
     * Returns whether single type selection is enabled.
     * @return true if single type selection is enabled, false otherwise.
     */
    public boolean isSingleType() {
        return singleType;
    }

    /**
     * Checks if a media entity is selected.
     * @param data The media entity to check.
     * @return true if the media entity is selected, false otherwise.
     */
    public boolean isSelected(MediaEntity data) {
        return selectedList.contains(data);
    }

    /**
     * Returns the position of a media entity in the selected list.
     * @param data The media entity to find.
     * @return The 1-based position of the media entity, or -1 if not found.
     */
    public int findSelectedIndex(MediaEntity data) {
        // Same rule as getSelectedPosition but returns -1 instead of 0 when not found or when data
        // is null.
        if (data != null) {
            for (int i = 0; i < selectedList.size(); i++) {
                MediaEntity mediaEntity = selectedList.get(i);
                if (data.equals(mediaEntity)) {
                    return i + 1;
                }
            }
        }
        return -1;
    }

    /**
     * Checks if a media entity has a supported format.
     * @param data The media entity to check.
     * @return true if the media entity has a supported format, false otherwise.
     */
    public boolean isSupportedFormat(MediaEntity data) {
        boolean support = false;
        try {
            String name = data.getName();
            // Takes the text after the last dot, so "clip.MP4" gives "mp4"; a name with no dot
            // yields the whole name.
            String subType = TextUtils.isEmpty(name) ? "" : name.substring(name.lastIndexOf(".") + 1).toLowerCase();

            String mimeType = data.getMimeType();
            // The subtype of the mime type, for example "mp4" from "video/mp4"; either the name or
            // the mime type matching is enough.
            String type = TextUtils.isEmpty(mimeType) ? "" : mimeType.substring(mimeType.lastIndexOf("/") + 1).toLowerCase();

            support = supportedFormats.contains(subType) || supportedFormats.contains(type);
        } catch (Exception e) {
        }
        return support;
    }
}

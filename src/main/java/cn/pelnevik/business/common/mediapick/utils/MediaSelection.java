/*
 * Shared state for the media picker: the ordered list of selected items, extra items added in
 * bulk, accepted video file extensions and the limits. getInstance creates one shared instance
 * lazily with double-checked locking, but the constructor is public, so separate instances can
 * also exist. Only the two item lists change here; no method in this class alters the limits or
 * the extension list after construction.
 */
package cn.pelnevik.business.common.mediapick.utils;

import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体选择状态
 */

public class MediaSelection {
    private static MediaSelection instance;

    /**
     * Order is the selection order used by getSelectionIndex; addItem does not reject duplicates,
     * and removeItem removes only the first match.
     */
    private ArrayList<MediaInfoEntity> selectedItems = new ArrayList<>();
    private ArrayList<MediaInfoEntity> extraItems = new ArrayList<>();
    /**
     * Stored lowercase and without the dot, to match what isSupportedExtension extracts.
     */
    private List<String> supportedExtensions = new ArrayList<>();

    private int maxCount = 9;
    private MediaType mediaType = MediaType.IMAGE;
    private int spanCount = 3;

    /**
     * Integer.MAX_VALUE leaves the size effectively unlimited.
     */
    private int maxImageSize = Integer.MAX_VALUE;
    private int maxVideoSize = Integer.MAX_VALUE;

    public MediaSelection() {
        supportedExtensions.clear();
        supportedExtensions.add("mp4");
        supportedExtensions.add("mov");
        supportedExtensions.add("3gp");
        supportedExtensions.add("flv");

        supportedExtensions.add("wmv");
    }

    public static MediaSelection getInstance() {
        if (null == instance) {
            synchronized (MediaSelection.class) {
                if (null == instance) {
                    instance = new MediaSelection();
                }
            }
        }
        return instance;
    }


    public boolean addItem(MediaInfoEntity item) {
        return selectedItems.add(item);
    }

    /**
     * 获取选中项的序号（从1开始），未选中时返回0
     */
    public int getSelectionIndex(MediaInfoEntity item) {
        // The second selected item returns 2; an item that is not selected returns 0.
        int index = selectedItems.indexOf(item);
        index = index == -1 ? 0 : index + 1;
        return index;
    }



    /**
     * Returns the live list, so callers' changes affect this state.
     */
    public ArrayList<MediaInfoEntity> getExtraItems() {
        return extraItems;
    }



    public int getMaxCount() {
        return maxCount;
    }



    public int getMaxVideoSize() {
        return maxVideoSize;
    }



    public int getMaxImageSize() {
        return maxImageSize;
    }



    public boolean isSelected(MediaInfoEntity item) {
        return selectedItems.contains(item);
    }

    /**
     * 支持的格式
     *
     * @param path path
     * @return boolean
     */
    public boolean isSupportedExtension(String path) {
        // Takes the text after the last dot and lowercases it: "clip.MP4" gives "mp4", and a path
        // with no dot compares the whole lowercased path.
        String extension = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
        return supportedExtensions.contains(extension);
    }



    /**
     * Uses >= so the selection still counts as full if it has gone past the limit.
     */
    public boolean isFull() {
        return selectedItems.size() >= maxCount;
    }





    public boolean removeItem(MediaInfoEntity item) {
        return selectedItems.remove(item);
    }



    /**
     * Extras are appended without removing duplicates; a null list is ignored.
     */
    public void addExtraItems(ArrayList<MediaInfoEntity> extras) {
        if (null != extras) {
            extraItems.addAll(extras);
        }

    }
}

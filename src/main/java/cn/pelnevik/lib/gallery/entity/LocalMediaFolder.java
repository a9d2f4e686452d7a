/*
 * Keeps an album's display facts and its paging state in one object. The list in data grows as the
 * caller adds loaded media, and currentDataPage and hasMore are the paging position stored with
 * it. checked marks the folder shown now, and checkedNum counts how many selected media fall in
 * it.
 */
package cn.pelnevik.lib.gallery.entity;

import java.util.ArrayList;

/**
 * One album of the gallery: a media-store bucket, or the "all media" folder (bucket -1). It also
 * keeps the pages already loaded for it, so switching back to it needs no new query.
 */
public class LocalMediaFolder {

    /**
     * Stays -1 until set, and -1 is the all-media folder's value, so a folder whose bucket is
     * never set reads as that folder.
     */
    private long bucketId = -1;
    private String name;
    private String firstImagePath;
    private String firstMimeType;
    /**
     * imageNum is the count the caller sets, independent of how many items data holds at the
     * moment.
     */
    private int imageNum;
    private int checkedNum;
    private boolean checked;
    private boolean cameraFolder;
    /**
     * Starts empty rather than null, so getData can be iterated on a new folder.
     */
    private ArrayList<LocalMedia> data = new ArrayList<>();
    /**
     * Paging starts at 1 and hasMore starts true, so a new folder's state allows a first page to
     * be requested.
     */
    private int currentDataPage = 1;
    private boolean hasMore = true;

    public long getBucketId() {
        return bucketId;
    }

    public void setBucketId(long bucketId) {
        this.bucketId = bucketId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public String getFirstMimeType() {
        return firstMimeType;
    }

    public void setFirstMimeType(String firstMimeType) {
        this.firstMimeType = firstMimeType;
    }

    public int getImageNum() {
        return imageNum;
    }

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }

    /**
     * Greater than 0 when some of the selected media lie in this folder.
     */
    public int getCheckedNum() {
        return checkedNum;
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
    }

    /**
     * The folder whose media are shown now.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isCameraFolder() {
        return cameraFolder;
    }

    public void setCameraFolder(boolean cameraFolder) {
        this.cameraFolder = cameraFolder;
    }

    public ArrayList<LocalMedia> getData() {
        // Returns the folder's own list, so adding to it changes the stored media without calling
        // setData.
        return data;
    }

    public void setData(ArrayList<LocalMedia> data) {
        this.data = data;
    }

    public int getCurrentDataPage() {
        return currentDataPage;
    }

    public void setCurrentDataPage(int currentDataPage) {
        this.currentDataPage = currentDataPage;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}

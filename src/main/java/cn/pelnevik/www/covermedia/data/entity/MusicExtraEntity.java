/*
 * Bundles extra data about an audio item for sharing and display: share URL, title and text, album
 * date, size, subject id and name, cover image, duration and a type code. All values come in
 * through the single constructor and can then be changed by setters. The accessors drop the m
 * prefix of the fields, except getmDuration and setmDuration.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class MusicExtraEntity {

    private String mAudioShareUrl;
    private String mAudioShareTitle;
    private String mAudioShareContent;

    /*专辑相关信息*/
    private String mAudioDate;
    /**
     * Size and date are kept as text, so no parsing or unit is applied here.
     */
    private String mAudioSize;
    private long mAudioSubjectId;
    private String mAudioSubjectName;
    private long mDuration;
    private String mAudioImageUrl;
    /*音频类型*/
    private int mType;

    /**
     * Arguments are taken in this exact order, which is not the field order: subject name comes
     * before subject id, and image URL and duration follow. Several neighbouring parameters share
     * the type String, such as date and size, so swapping them still compiles and stores the
     * values in the wrong fields.
     */
    public MusicExtraEntity(String mAudioShareUrl, String mAudioShareTitle, String mAudioShareContent, String mAudioDate, String mAudioSize, String mAudioSubjectName, long mAudioSubjectId, String mAudioImageUrl,long mDuration,  int mType) {
        this.mAudioShareUrl = mAudioShareUrl;
        this.mAudioShareTitle = mAudioShareTitle;
        this.mAudioShareContent = mAudioShareContent;
        this.mAudioDate = mAudioDate;
        this.mAudioSize = mAudioSize;
        this.mAudioSubjectName = mAudioSubjectName;
        this.mAudioSubjectId = mAudioSubjectId;
        this.mAudioImageUrl = mAudioImageUrl;
        this.mDuration = mDuration;
        this.mType = mType;
    }

    public String getAudioDate() {
        return mAudioDate;
    }

    public String getAudioImageUrl() {
        return mAudioImageUrl;
    }

    public String getAudioShareContent() {
        return mAudioShareContent;
    }

    public String getAudioShareTitle() {
        return mAudioShareTitle;
    }

    public String getAudioShareUrl() {
        return mAudioShareUrl;
    }

    public String getAudioSize() {
        return mAudioSize;
    }

    public long getAudioSubjectId() {
        return mAudioSubjectId;
    }

    public String getAudioSubjectName() {
        return mAudioSubjectName;
    }

    public int getType() {
        return mType;
    }

    public long getmDuration() {
        return mDuration;
    }

    public void setAudioDate(String mAudioDate) {
        this.mAudioDate = mAudioDate;
    }

    public void setAudioImageUrl(String mAudioImageUrl) {
        this.mAudioImageUrl = mAudioImageUrl;
    }

    public void setAudioShareContent(String mAudioShareContent) {
        this.mAudioShareContent = mAudioShareContent;
    }

    public void setAudioShareTitle(String mAudioShareTitle) {
        this.mAudioShareTitle = mAudioShareTitle;
    }

    public void setAudioShareUrl(String mAudioShareUrl) {
        this.mAudioShareUrl = mAudioShareUrl;
    }

    public void setAudioSize(String mAudioSize) {
        this.mAudioSize = mAudioSize;
    }

    public void setAudioSubjectId(long mAudioSubjectId) {
        this.mAudioSubjectId = mAudioSubjectId;
    }

    public void setAudioSubjectName(String mAudioSubjectName) {
        this.mAudioSubjectName = mAudioSubjectName;
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    public void setmDuration(long mDuration) {
        this.mDuration = mDuration;
    }
}

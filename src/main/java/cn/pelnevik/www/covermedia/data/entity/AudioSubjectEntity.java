/*
 * Album data for the audio album page: counts and paging state, share text and images, the album
 * description and its tracks as AudioListItemEntity rows. It only stores values through getters
 * and setters. Unlike the list item entity it does not implement Serializable, so it cannot be put
 * into a Bundle or Intent as a Serializable extra.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * 音频专辑实体
 */
public class AudioSubjectEntity {
    /**
     * favoriteCount and playCount are ints, so a count above Integer.MAX_VALUE does not fit.
     */
    private int favoriteCount;
    /**
     * Paging values are stored as given, and nothing here checks that currentPage stays within
     * totalPage, so callers keep that range.
     */
    private int totalCount;
    private int totalPage;
    private int currentPage;
    private int playCount;
    private long subject_id;
    /**
     * createdAt and updatedAt are longs whose unit is not set here.
     */
    private long createdAt;
    private long updatedAt;
    /**
     * Unlike AudioListItemEntity, the field and its accessors share the name last_audio_id.
     */
    private long last_audio_id;

    private String trackTitle;//回播音频的title
    private String big_img;
    private String subject_desc;
    private String subject_name;
    /**
     * The share fields are plain strings that start null until their setters run.
     */
    private String share_title;
    private String share_brief;
    private String share_img;
    private String share_url;
    private String source;

    /**
     * Tracks of the album; null until setList is called, and the getter returns this same list
     * object.
     */
    private List<AudioListItemEntity> list;

    public String getBig_img() {
        return big_img;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public long getLast_audio_id() {
        return last_audio_id;
    }

    public List<AudioListItemEntity> getList() {
        return list;
    }

    public int getPlayCount() {
        return playCount;
    }

    public String getShare_brief() {
        return share_brief;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getSource() {
        return source;
    }

    public String getSubject_desc() {
        return subject_desc;
    }

    public long getSubject_id() {
        return subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * One-line getter for the replay title kept in trackTitle.
     */
    public String getTrackTitle(){return trackTitle;}

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setBig_img(String big_img) {
        this.big_img = big_img;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setLast_audio_id(long last_audio_id) {
        this.last_audio_id = last_audio_id;
    }

    public void setList(List<AudioListItemEntity> list) {
        this.list = list;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setShare_brief(String share_brief) {
        this.share_brief = share_brief;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubject_desc(String subject_desc) {
        this.subject_desc = subject_desc;
    }

    public void setSubject_id(long subject_id) {
        this.subject_id = subject_id;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTrackTitle(String trackTitle){
        this.trackTitle = trackTitle;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}

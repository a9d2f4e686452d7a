/*
 * Serializable audio list row that can stand for a single track, an album, a banner or a
 * recent-listening entry. Nested lists of the same type hold album contents, home banners and
 * recently played audio. ownType lets rows of different kinds share one list. Besides server
 * fields it carries playback state such as currentPosition, isAudioPlay and the isAudioAsc order,
 * all with plain accessors and no logic.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 音频列表实体
 */
public class AudioListItemEntity implements Serializable {

    public static final int ITEM_TYPE_BANNER = 10000;  // 轮播图布局
    public static final int ITEM_TYPE_SUBJECT = 10001;  // 专辑布局

    /**
     * Read and written through getLast_news_id and setLast_news_id, so the accessor names differ
     * from the field.
     */
    private long last_audio_id;
    private long subject_id;
    private long audio_id;                   // 音频id
    private long audio_size;
    /**
     * Kept as a long here, while AudioDetailEntity holds its duration as an int.
     */
    private long audio_time;                // 毫秒
    private String audio_url;
    private int subject_type;
    private String subject_name;
    private String img_url;
    private String big_img;
    private String title;
    private long happen_time;
    private String source;
    private String subject_desc;
    private int kind;
    private String trackTitle;

    /**
     * Start at 0 for a new entry and change only through their setters.
     */
    private int playCount = 0;
    private int currentPosition = 0; // 当前播放时间

    /**
     * Each nested list holds entries of this same type, so an album entry can contain tracks and a
     * home entry can contain banners and recent items; any of them stays null until set.
     */
    private List<AudioListItemEntity> list;     // 专辑内音频列表
    private List<AudioListItemEntity> banner;     // 首页轮播
    private List<AudioListItemEntity> audio_list; // 最近收听

    /**
     * isXmRes, favoriteCount and createAt describe entries from the external source; for other
     * entries favoriteCount and createAt stay at their default of 0.
     */
    private boolean isXmRes;        // 是否来自喜马拉雅
    private int favoriteCount = 0;   // 喜马拉雅收藏数量
    private int ownType;             // 内部类型，用于将不同类型的item保存到同一个list中

    private long createAt = 0L;       // 外部喜马拉雅收听音频创建的时间
    /**
     * Defaults to true, so a new entry uses ascending order until setAudioAsc(false) is called.
     */
    private boolean isAudioAsc = true;//设置专题中音频的正逆序

    /**
     * The playing state lives on the entry object, so separate objects for the same track each
     * keep their own flag.
     */
    private boolean isAudioPlay = false;

    public boolean isAudioPlay() {
        return isAudioPlay;
    }

    public void setAudioPlay(boolean audioPlay) {
        isAudioPlay = audioPlay;
    }

    public String getSubject_desc() {
        return subject_desc;
    }

    public long getAudio_id() {
        return audio_id;
    }

    public long getAudio_size() {
        return audio_size;
    }

    public long getAudio_time() {
        return audio_time;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public List<AudioListItemEntity> getBanner() {
        return banner;
    }

    public String getBig_img() {
        return big_img;
    }

    public long getHappen_time() {
        return happen_time;
    }

    public String getImg_url() {
        return img_url;
    }

    /**
     * Returns the live list reference; edits through it change this entity.
     */
    public List<AudioListItemEntity> getList() {
        return list;
    }

    public List<AudioListItemEntity> getAudio_list() {
        return audio_list;
    }

    public String getSource() {
        return source;
    }

    public long getSubject_id() {
        return subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public int getSubject_type() {
        return subject_type;
    }

    public String getTrackTitle(){
        return trackTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns last_audio_id even though the name says news.
     */
    public long getLast_news_id() {
        return last_audio_id;
    }

    public void setBanner(List<AudioListItemEntity> banner) {
        this.banner = banner;
    }

    public void setList(List<AudioListItemEntity> list) {
        this.list = list;
    }

    public void setSubject_id(long subject_id) {
        this.subject_id = subject_id;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public void setAudio_id(long audio_id) {
        this.audio_id = audio_id;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setTrackTitle(String trackTitle){
        this.trackTitle = trackTitle;
    }

    public void setAudio_size(long audio_size) {
        this.audio_size = audio_size;
    }

    public void setAudio_time(long audio_time) {
        this.audio_time = audio_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isXmRes() {
        return isXmRes;
    }

    public void setXmRes(boolean xmRes) {
        isXmRes = xmRes;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setBig_img(String big_img) {
        this.big_img = big_img;
    }

    public void setSubject_type(int subject_type) {
        this.subject_type = subject_type;
    }

    public void setAudio_list(List<AudioListItemEntity> audio_list) {
        this.audio_list = audio_list;
    }

    public int getOwnType() {
        return ownType;
    }

    public void setOwnType(int ownType) {
        this.ownType = ownType;
    }

    public void setHappen_time(long happen_time) {
        this.happen_time = happen_time;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setSubject_desc(String subject_desc) {
        this.subject_desc = subject_desc;
    }

    public void setLast_news_id(long last_audio_id) {
        this.last_audio_id = last_audio_id;
    }

    public boolean isAudioAsc() {
        return isAudioAsc;
    }

    public void setAudioAsc(boolean audioAsc) {
        isAudioAsc = audioAsc;
    }

}

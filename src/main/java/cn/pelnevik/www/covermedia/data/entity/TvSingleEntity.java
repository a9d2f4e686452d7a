/*
 * Describes one TV entry, which its type code marks as a special, column, programme or station. It
 * carries a title, image, video URL, share strings and creation time. It nests two lists of its
 * own type, hot channels and stations, so one response forms a tree, and a playing flag marks the
 * entry that is playing. Getters return fields as stored, without null defaults.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class TvSingleEntity {

    private String brief;  //备注
    private long createTime;  //创建时间
    private List<TvSingleEntity> hotChannelList;
    private long id;  //节目ID
    private String imgUrl; //图片
    private int kind;  //类型
    private String shareBrief;
    private String shareImg;
    private String shareTitle;
    private String shareUrl;
    /**
     * sourceId and type both hold small int codes, but they use different tables. For example, 1
     * means a station in sourceId but a column in type, so one code must never be read with the
     * other's table.
     */
    private int sourceId; //每一个子列表中的type值，栏目为0，电视台1，节目2
    private String title;  //标题
    private List<TvSingleEntity> tvChannelList;  //电视台列表
    private int type; //0:专题;1:栏目;2:节目;3:电视台
    private String videoUrl;  //视频地址
    /**
     * The only field with an explicit default, false. setPlaying changes it, for example to mark
     * which entry in a list is playing.
     */
    private boolean playing = false;  //是否在播放列表 true === 播放中

    public String getBrief() {
        return brief;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<TvSingleEntity> getHotChannelList() {
        return hotChannelList;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getKind() {
        return kind;
    }

    public String getShareBrief() {
        return shareBrief;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getTitle() {
        return title;
    }

    public List<TvSingleEntity> getTvChannelList() {
        return tvChannelList;
    }

    public int getType() {
        return type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setHotChannelList(List<TvSingleEntity> hotChannelList) {
        this.hotChannelList = hotChannelList;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setShareBrief(String shareBrief) {
        this.shareBrief = shareBrief;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTvChannelList(List<TvSingleEntity> tvChannelList) {
        this.tvChannelList = tvChannelList;
    }

    public void setType(int type) {
        this.type = type;
    }

}

/*
 * Holds one circle topic as parsed by Gson: its id, title, texts, picture, follow state, sort
 * index and share fields. The follow state is kept as an int but is read and written as a boolean
 * through isFollowed and updateFollowStatus. getShareInfo combines the share fields with the
 * topic's picture, title and id into a social share object.
 */
package cn.pelnevik.module.community.circle.entity;

import cn.pelnevik.lib.third.data.SocialShareEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 圈子话题数据
 */

public class TopicItemEntity extends BaseCircleEntity implements Serializable {
    private static final long serialVersionUID = 6048879993410473292L;

    private long topic_id;
    private String desc;
    private String hint;
    private String pic_url;
    private String rule_simple;
    private String rule;
    /**
     * 1 means followed; isFollowed treats every other value, including the default 0, as not
     * followed.
     */
    private int follow_status;
    /**
     * Gson fills this field from either a "title" or a "topic_title" key in the JSON.
     */
    @SerializedName(value = "title", alternate = {"topic_title"})
    private String topic_title;

    protected String share_url;
    protected String share_img;
    protected String share_title;
    protected String share_brief;
    private int index_no;

    private boolean isDisable;

    public String getDesc() {
        return desc;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public String getHint() {
        return hint;
    }

    public int getIndex_no() {
        return index_no;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getRule() {
        return rule;
    }

    public String getRule_simple() {
        return rule_simple;
    }

    /**
     * Builds a new SocialShareEntity on each call. The four share fields go to its constructor,
     * and the topic picture, title and id are then set as the poster image, poster title and
     * news_id.
     */
    public SocialShareEntity getShareInfo(){
        SocialShareEntity shareEntity=new SocialShareEntity(share_url, share_img, share_title, share_brief);
        shareEntity.mPicUrlPoster = pic_url;
        shareEntity.mTitlePoster = topic_title;
        shareEntity.news_id = topic_id;
        return shareEntity;
    }

    public long getTopic_id() {
        return topic_id;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public boolean isFollowed() {
        return follow_status == 1;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setIndex_no(int index_no) {
        this.index_no = index_no;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setRule_simple(String rule_simple) {
        this.rule_simple = rule_simple;
    }

    public void setTopic_id(long topic_id) {
        this.topic_id = topic_id;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    /**
     * Writes 1 for true and 0 for false, so isFollowed will return the value passed here.
     */
    public void updateFollowStatus(boolean followed){
        follow_status=followed?1:0;
    }
}

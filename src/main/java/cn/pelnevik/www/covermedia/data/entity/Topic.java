/*
 * Serializable topic record with an id, title, description, follow status, picture, share fields,
 * rules and a list of dynamic items. Gson can bind id and title from either the long or short JSON
 * keys. getShareInfo packs the share fields, picture, title and id into a new SocialShareEntity
 * for sharing.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Topic implements Serializable {
    /**
     * Fixed version id, so a serialized Topic still reads back after compatible class changes.
     */
    private static final long serialVersionUID = 6048879993410473292L;

    private int index_no;
    /**
     * JSON may use either "topic_id" or "id"; "title" works the same way for topic_title.
     */
    @SerializedName(value = "topic_id", alternate = {"id"})
    private long topic_id;
    @SerializedName(value = "topic_title", alternate = {"title"})
    private String topic_title;
    private String desc;
    private String hint;
    /**
     * Stored as a byte, so values outside -128 to 127 cannot be held.
     */
    private byte follow_status;
    private String pic_url;
    private String share_url;
    private String share_title;
    private String share_brief;
    private String share_img;
    private boolean isDisable;
    private List<DynamicItemEntity> dynamicsVo;

    /**
     * The accessors for ownType appear above the field itself.
     */
    public int getOwnType() {
        return ownType;
    }

    public void setOwnType(int ownType) {
        this.ownType = ownType;
    }

    private int ownType;
    private String rule;
    private String rule_simple;

    public String getDesc() {
        return desc;
    }

    /**
     * The list is named dynamicsVo, but it is exposed as getDynamics and setDynamics.
     */
    public List<DynamicItemEntity> getDynamics() {
        return dynamicsVo;
    }

    public byte getFollow_status() {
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
     * Builds a new SocialShareEntity on every call. The topic id goes into its news_id field, and
     * the poster picture and title come from pic_url and topic_title.
     */
    public SocialShareEntity getShareInfo() {
        SocialShareEntity info = new SocialShareEntity(share_url, share_img, share_title, share_brief);
        info.mPicUrlPoster = pic_url;
        info.mTitlePoster = topic_title;
        info.news_id = topic_id;

        return info;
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

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    public void setDynamics(List<DynamicItemEntity> dynamicsVo) {
        this.dynamicsVo = dynamicsVo;
    }

    public void setFollow_status(byte follow_status) {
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
}

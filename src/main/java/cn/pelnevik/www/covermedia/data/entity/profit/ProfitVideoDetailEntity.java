/*
 * Flat record of one video's detail: numeric ids and counters, user nickname and avatar, title,
 * image, label, topic, praise and collect flags, and a follow status. Every String getter
 * substitutes an empty string for null, so callers can bind text without null checks, while
 * toString prints the raw fields and shows null where a value is missing. The int and boolean
 * fields default to 0 and false when never set.
 */
package cn.pelnevik.www.covermedia.data.entity.profit;

import java.io.Serializable;

public class ProfitVideoDetailEntity implements Serializable {

    /**
     * Ids and counts are int, so values above Integer.MAX_VALUE (2147483647) cannot be held.
     */
    private int video_id;

    private int reply_count;

    private int praise_count;

    private int account_id;

    private String nickname;

    private String avatar;

    private String title;

    private String img_url;

    private String label;

    /**
     * Stored and returned unchanged; no values are checked or mapped in this class.
     */
    private int flag;

    private int source_id;

    /**
     * Primitive flags: a missing value reads as false, not null.
     */
    private boolean is_praise;

    private boolean is_collect;

    /**
     * An int rather than a boolean, so it can hold more than two states; this class does not
     * interpret it.
     */
    private int follow_status;

    private int topic_id;

    private String topic_title;

    public int getAccount_id() {
        return account_id;
    }

    public String getAvatar() {
        // Returns "" rather than null; the nickname, title, image, label and topic title getters
        // repeat the same guard, so a setter given null still yields "" on read.
        return avatar == null ? "" : avatar;
    }

    public int getFlag() {
        return flag;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public String getImg_url() {
        return img_url == null ? "" : img_url;
    }

    public String getLabel() {
        return label == null ? "" : label;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public int getReply_count() {
        return reply_count;
    }

    public int getSource_id() {
        return source_id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public String getTopic_title() {
        return topic_title == null ? "" : topic_title;
    }

    public int getVideo_id() {
        return video_id;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public boolean isIs_praise() {
        return is_praise;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    /**
     * Reads the fields directly, bypassing the empty-string getters, so an unset nickname prints
     * as nickname='null'.
     */
    @Override
    public String toString() {
        return "ProfitVideoDetailEntity{" +
                "video_id=" + video_id +
                ", reply_count=" + reply_count +
                ", praise_count=" + praise_count +
                ", account_id=" + account_id +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", title='" + title + '\'' +
                ", img_url='" + img_url + '\'' +
                ", label='" + label + '\'' +
                ", flag=" + flag +
                ", source_id=" + source_id +
                ", is_praise=" + is_praise +
                ", is_collect=" + is_collect +
                ", follow_status=" + follow_status +
                ", topic_id=" + topic_id +
                ", topic_title='" + topic_title + '\'' +
                '}';
    }
}

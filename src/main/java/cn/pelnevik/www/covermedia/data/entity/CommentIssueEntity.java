/*
 * Describes one entry of a reply list: a reply by a first user, an optional second reply, and id,
 * title and deleted fields for news, audio, dynamic and topic items. Most fields are read-only
 * through getters. Only the first-reply, deleted, praise and video fields have setters, so just
 * those can be changed after the object is filled.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.business.common.mediapick.data.TopicImage;

import java.util.List;

public class CommentIssueEntity {

    /**
     * Integer code stored as given; nothing in this class interprets it.
     */
    private int flag;
    private long news_id;
    private String news_title;
    private long first_id;
    private boolean first_reply_deleted;
    /**
     * Public and without accessors, unlike the fields around it, so code reads and writes it
     * directly.
     */
    public boolean no_likes;
    private boolean news_deleted;
    private boolean first_reply;
    private boolean is_video;
    /**
     * Stands next to is_video; each has its own setter and neither updates the other.
     */
    private VideoEntity video_detail;
    private boolean parent_discuss_deleted;
    private long first_reply_id;
    private long first_account_id;
    private int label_kind;
    private String img_url;
    private String label_name;
    private long first_reply_time;
    private String first_reply_content;
    /**
     * Spelled avatr in both the field and getter name; keep the two matching when changing either.
     */
    private String first_user_avatr;
    private String first_user_nickname;
    /**
     * Read through getSecond_user_id, not through a getter named after this field.
     */
    private long second_account_id;
    private long second_reply_id;
    private String second_reply_content;
    private String second_user_nickname;
    private long audio_id;
    private String audio_title;
    private boolean audio_deleted;
    private long dynamic_id;
    private boolean dynamic_deleted;
    private String dynamic_nickname;
    private String dynamic_title;
    private boolean is_praised;
    private int kind;
    private int praise_count;
    private long topic_id;
    private String topic_title;
    private boolean topic_deleted;
    /**
     * Images for the topic; getTopic_img_url returns this list by reference and no setter exists.
     */
    private List<TopicImage> topic_img_url;

    public long getAudio_id() {
        return audio_id;
    }

    public String getAudio_title() {
        return audio_title;
    }

    public long getDynamic_id() {
        return dynamic_id;
    }

    public String getDynamic_nickname() {
        return dynamic_nickname;
    }

    public String getDynamic_title() {
        return dynamic_title;
    }

    public long getFirst_id() {
        return first_id;
    }

    public String getFirst_reply_content() {
        return first_reply_content;
    }

    public long getFirst_reply_id() {
        return first_reply_id;
    }

    public long getFirst_reply_time() {
        return first_reply_time;
    }

    public String getFirst_user_avatr() {
        return first_user_avatr;
    }

    /**
     * Named for a user id but returns first_account_id; there is no field called first_user_id.
     */
    public long getFirst_user_id() {
        return first_account_id;
    }

    public String getFirst_user_nickname() {
        return first_user_nickname;
    }

    public int getFlag() {
        return flag;
    }

    public String getImg_url() {
        return img_url;
    }

    public boolean getIs_video() {
        return is_video;
    }

    public int getKind() {
        return kind;
    }

    public int getLabel_kind() {
        return label_kind;
    }

    public String getLabel_name() {
        return label_name;
    }

    public long getNews_id() {
        return news_id;
    }

    public String getNews_title() {
        return news_title;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public String getSecond_reply_content() {
        return second_reply_content;
    }

    public long getSecond_reply_id() {
        return second_reply_id;
    }

    /**
     * Returns second_account_id, the counterpart of getFirst_user_id.
     */
    public long getSecond_user_id() {
        return second_account_id;
    }

    public String getSecond_user_nickname() {
        return second_user_nickname;
    }

    public long getTopic_id() {
        return topic_id;
    }

    public List<TopicImage> getTopic_img_url() {
        return topic_img_url;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public VideoEntity getVideo_detail() {
        return video_detail;
    }

    public boolean isAudio_deleted() {
        return audio_deleted;
    }

    public boolean isDynamic_deleted() {
        return dynamic_deleted;
    }

    public boolean isFirst_reply() {
        return first_reply;
    }

    public boolean isFirst_reply_deleted() {
        return first_reply_deleted;
    }

    public boolean isNews_deleted() {
        return news_deleted;
    }

    public boolean isParent_discuss_deleted() {
        return parent_discuss_deleted;
    }

    public boolean isTopic_deleted() {
        return topic_deleted;
    }

    /**
     * Named after the field rather than isIs_praised; setIs_praised writes the same field.
     */
    public boolean is_praised() {
        return is_praised;
    }

    /**
     * Each setter assigns its field directly with no checks; setVideo_detail leaves is_video as it
     * was, so both must be set for them to agree.
     */
    public void setFirst_reply(boolean first_reply) {
        this.first_reply = first_reply;
    }

    public void setFirst_reply_deleted(boolean first_reply_deleted) {
        this.first_reply_deleted = first_reply_deleted;
    }

    public void setIs_praised(boolean is_praised) {
        this.is_praised = is_praised;
    }

    public void setIs_video(boolean is_video) {
        this.is_video = is_video;
    }

    public void setParent_discuss_deleted(boolean parent_discuss_deleted) {
        this.parent_discuss_deleted = parent_discuss_deleted;
    }

    public void setVideo_detail(VideoEntity video_detail) {
        this.video_detail = video_detail;
    }

}

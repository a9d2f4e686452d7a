/*
 * Bean for one circle's detail data, filled from snake_case JSON keys through Gson; only
 * ShareInfo.circleId is renamed with SerializedName. It holds the header fields, avatars, topic
 * lists, hot content and an optional share block. getSocialShareEntity turns that share block,
 * plus the circle's picture and title, into a SocialShareEntity for sharing. Lists and objects
 * whose keys are missing in the data stay null, so callers check them before use.
 */
package cn.pelnevik.module.community.circle.entity;

import cn.pelnevik.lib.third.data.SocialShareEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 圈子详情
 */
public class CircleCommunityEntity implements Serializable {
    /**
     * Fixed so serialized copies stay compatible while the field list does.
     */
    private static final long serialVersionUID = 1L;

    private long id;
    /**
     * Also used as the poster title in getSocialShareEntity.
     */
    private String title;
    private String desc;
    /**
     * Also used as the poster picture in getSocialShareEntity.
     */
    private String pic_url;
    private boolean follow_status;
    private int join_num;
    private List<String> join_avatars;
    private int sys_count;
    /**
     * Stays null when the key is absent from the data.
     */
    private List<TopicItemEntity> topic_list;
    private boolean has_more_topic;
    /**
     * Each item's type selects which of its ids applies.
     */
    private List<CircleDetailTopHotContentItem> top_content;
    private List<TopicItemEntity> classified_topics;
    /**
     * Null when the data has no share block, in which case getSocialShareEntity returns null.
     */
    private ShareInfo share;
    private long last_data_id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public boolean isFollow_status() {
        return follow_status;
    }

    public void setFollow_status(boolean follow_status) {
        this.follow_status = follow_status;
    }

    public int getJoin_num() {
        return join_num;
    }

    public void setJoin_num(int join_num) {
        this.join_num = join_num;
    }

    public List<String> getJoin_avatars() {
        return join_avatars;
    }

    public void setJoin_avatars(List<String> join_avatars) {
        this.join_avatars = join_avatars;
    }

    public int getSys_count() {
        return sys_count;
    }

    public void setSys_count(int sys_count) {
        this.sys_count = sys_count;
    }

    public List<TopicItemEntity> getTopic_list() {
        return topic_list;
    }

    public void setTopic_list(List<TopicItemEntity> topic_list) {
        this.topic_list = topic_list;
    }

    public boolean isHas_more_topic() {
        return has_more_topic;
    }

    public void setHas_more_topic(boolean has_more_topic) {
        this.has_more_topic = has_more_topic;
    }

    public List<CircleDetailTopHotContentItem> getTop_content() {
        return top_content;
    }

    public void setTop_content(List<CircleDetailTopHotContentItem> top_content) {
        this.top_content = top_content;
    }

    public List<TopicItemEntity> getClassified_topics() {
        return classified_topics;
    }

    public void setClassified_topics(List<TopicItemEntity> classified_topics) {
        this.classified_topics = classified_topics;
    }

    public ShareInfo getShare() {
        return share;
    }

    public void setShare(ShareInfo share) {
        this.share = share;
    }

    public long getLast_data_id() {
        return last_data_id;
    }

    public void setLast_data_id(long last_data_id) {
        this.last_data_id = last_data_id;
    }

    /**
     * Builds a new share entity from the share block on each call, null when there is none. The
     * poster fields reuse the circle picture and title.
     */
    public SocialShareEntity getSocialShareEntity() {
        if (share == null) {
            return null;
        }
        // Constructor order is url, image, title, brief; it reads ShareInfo's private fields
        // directly, which the enclosing class may do.
        SocialShareEntity shareEntity = new SocialShareEntity(share.share_url, share.share_img, share.share_title, share.share_brief);
        // The poster fields come from the circle itself, not from the share block.
        shareEntity.mPicUrlPoster = pic_url;
        shareEntity.mTitlePoster = title;
        return shareEntity;
    }

    /**
     * 分享信息
     */
    public static class ShareInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private String share_url;
        private String share_img;
        private String share_title;
        private String share_brief;
        /**
         * JSON key circle_id maps to the camel-case field.
         */
        @SerializedName("circle_id")
        private long circleId;

        public String getShare_url() {
            return share_url;
        }

        public String getShare_img() {
            return share_img;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_brief() {
            return share_brief;
        }

        public long getCircleId() {
            return circleId;
        }
    }
}

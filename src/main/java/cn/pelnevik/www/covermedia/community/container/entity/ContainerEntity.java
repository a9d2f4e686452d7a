/*
 * Data holder for one container entry in a feed: an avatar list, a circle list, two news
 * references, hot topics, a kind code, ids, an image URL, a title and topic info. Only avatars,
 * circles and hot_discuss can be assigned through this class; the other eight fields have getters
 * only.
 */
package cn.pelnevik.www.covermedia.community.container.entity;

import cn.pelnevik.module.community.circle.entity.CircleItemEntity;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;

import java.util.List;

public class ContainerEntity {
    /**
     * Object fields, the three lists included, read as null until assigned, so callers need null
     * checks rather than assuming empty lists.
     */
    private List<FloatAvatarEntity> avatars;
    private List<CircleItemEntity> circles;
    /**
     * hot_discuss and news_info share the NewsInfoEntity type, so both carry the same id, title,
     * flag, URL and content list.
     */
    private NewsInfoEntity hot_discuss;
    private List<Topic> hot_topics;
    private long id;
    private String img_url;
    private int kind;
    private NewsInfoEntity news_info;
    private long relate_id;
    private String title;
    private TopicHomePageEntity topic_info;

    public List<FloatAvatarEntity> getAvatars() {
        return avatars;
    }

    public List<CircleItemEntity> getCircles() {
        return circles;
    }

    public NewsInfoEntity getHot_discuss() {
        return hot_discuss;
    }

    public List<Topic> getHot_topics() {
        return hot_topics;
    }

    public long getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getKind() {
        return kind;
    }

    public NewsInfoEntity getNews_info() {
        return news_info;
    }

    public long getRelate_id() {
        return relate_id;
    }

    public String getTitle() {
        return title;
    }

    public TopicHomePageEntity getTopic_info() {
        return topic_info;
    }

    public void setAvatars(List<FloatAvatarEntity> avatars) {
        this.avatars = avatars;
    }

    public void setCircles(List<CircleItemEntity> circles) {
        this.circles = circles;
    }

    public void setHot_discuss(NewsInfoEntity hot_discuss) {
        this.hot_discuss = hot_discuss;
    }
}

/*
 * Holds a topic collection page: three lists of Topic (banner, topic list and topic dynamics) plus
 * the last data id. Each plain getter returns what its setter stored, with no null defaults.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.www.covermedia.community.topic.entity.Topic;

import java.util.List;

public class TopicCollectionEntity {
    private List<Topic> banner;
    /**
     * Kept as a long, so ids above the int range still fit, unlike the int field of the same name
     * in TopicChannelEntity.
     */
    private long last_data_id;
    private List<Topic> topicList;
    private List<Topic> topicdynamic;

    public List<Topic> getBanner() {
        return banner;
    }

    public long getLast_data_id() {
        return last_data_id;
    }

    public List<Topic> getTopicList() {
        return topicList;
    }

    public List<Topic> getTopicdynamic() {
        return topicdynamic;
    }

    public void setBanner(List<Topic> banner) {
        this.banner = banner;
    }

    public void setLast_data_id(long last_data_id) {
        this.last_data_id = last_data_id;
    }

    public void setTopicList(List<Topic> topicList) {
        this.topicList = topicList;
    }

    public void setTopicdynamic(List<Topic> topicdynamic) {
        this.topicdynamic = topicdynamic;
    }
}

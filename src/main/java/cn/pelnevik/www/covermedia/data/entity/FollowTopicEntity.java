/*
 * A followed-topic entry that also acts as a page container through list and total_count. Every
 * field has a plain getter and setter, and values stay 0 or null until set.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * 关注话题列表实体
 */

public class FollowTopicEntity {

    private String desc;
    private int follow_status;
    /**
     * Same type as the enclosing class, so a page object holds entries of its own kind.
     */
    private List<FollowTopicEntity> list;
    private String pic_url;
    private String title;
    /**
     * topic_id is an int, so values beyond the int range cannot be held here.
     */
    private int topic_id;
    private int total_count;

    public String getDesc() {
        return desc;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public List<FollowTopicEntity> getList() {
        return list;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getTitle() {
        return title;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public void setList(List<FollowTopicEntity> list) {
        this.list = list;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}

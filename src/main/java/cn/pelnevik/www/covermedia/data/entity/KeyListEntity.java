/*
 * Holds search data: a list of keyword strings, a hot event list, a topic list, a suggestion array
 * and a roll flag. Only roll and topic have setters; the other fields are read-only and null until
 * filled.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.www.covermedia.community.topic.entity.Topic;

import java.util.List;

/**
 * 搜索关键词
 */

public class KeyListEntity {
    private List<String> list;
    private List<EventInListEntity> hotEventlist;
    private List<Topic> topic;
    /**
     * A plain array rather than a List, returned as-is, so a caller that changes it changes this
     * object's contents too.
     */
    private String[] suggest;
    private boolean roll;

    public boolean isRoll() {
        return roll;
    }

    public void setRoll(boolean roll) {
        this.roll = roll;
    }

    public List<EventInListEntity> getHotEventlist() {
        return hotEventlist;
    }

    public List<String> getList() {
        return list;
    }

    public void setTopic(List<Topic> topic) {
        this.topic = topic;
    }

    public List<Topic> getTopic() {
        return topic;
    }

    public String[] getSuggest() {
        return suggest;
    }
}

/*
 * Serializable holder for two topic lists, top and relate; either stays null when missing from the
 * data.
 */
package cn.pelnevik.module.community.circle.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 圈子话题列表：置顶话题和相关话题
 */
public class CircleTopicEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<TopicItemEntity> top;
    private List<TopicItemEntity> relate;

    public List<TopicItemEntity> getTop() {
        return top;
    }

    public void setTop(List<TopicItemEntity> top) {
        this.top = top;
    }

    public List<TopicItemEntity> getRelate() {
        return relate;
    }

    public void setRelate(List<TopicItemEntity> relate) {
        this.relate = relate;
    }
}

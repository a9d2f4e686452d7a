/*
 * Wraps either a circle or a topic for one list row. The plain setters only store the entity. The
 * fluent setCircleItemEntity and setTopicItemEntity also copy ownType and tagHint from it, and
 * return this for chaining.
 */
package cn.pelnevik.module.community.circle.entity;

import java.io.Serializable;

/**
 * 圈子列表的一行：一个圈子、一个话题，或只有类型的占位行
 */
public class CircleListEntity extends BaseCircleEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private CircleItemEntity circle_item_entity;
    private TopicItemEntity topic_item_entity;

    public CircleItemEntity getCircle_item_entity() {
        return circle_item_entity;
    }

    public void setCircle_item_entity(CircleItemEntity circle_item_entity) {
        this.circle_item_entity = circle_item_entity;
    }

    public TopicItemEntity getTopic_item_entity() {
        return topic_item_entity;
    }

    public void setTopic_item_entity(TopicItemEntity topic_item_entity) {
        this.topic_item_entity = topic_item_entity;
    }

    /**
     * Wraps the circle and takes over its row type and hint.
     */
    public CircleListEntity setCircleItemEntity(CircleItemEntity entity) {
        this.circle_item_entity = entity;
        // A null entity leaves the row's earlier type and hint unchanged. When both entities are
        // set, the last fluent call decides them; circleId is never copied.
        if (entity != null) {
            setOwnType(entity.getOwnType());
            setTagHint(entity.getTagHint());
        }
        return this;
    }

    /**
     * Wraps the topic and takes over its row type and hint.
     */
    public CircleListEntity setTopicItemEntity(TopicItemEntity entity) {
        this.topic_item_entity = entity;
        if (entity != null) {
            setOwnType(entity.getOwnType());
            setTagHint(entity.getTagHint());
        }
        return this;
    }

    /**
     * Chainable setter for a row that carries only a type.
     */
    public CircleListEntity setCircleOwnType(int ownType) {
        setOwnType(ownType);
        return this;
    }
}

/*
 * Reports a topic subscription being added or removed. The two factories build it with the list
 * item entity and type 1002 or 1003, and getEvent_type reads that type back.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

/**
 * Topic 相关事件
 */

public class TopicEvent extends BaseEvent<NewsListItemEntity> {

    public static final int EVENT_TOPIC_SUBSCRIBED_ADD = 1002;
    public static final int EVENT_TOPIC_SUBSCRIBED_DELETE = 1003;

    /**
     * This is separate from BaseEvent's event_code. Only the private constructor sets it, so the
     * public no-argument constructor leaves it at 0, which matches neither type.
     */
    private int event_type;


    private TopicEvent(NewsListItemEntity data, int type) {
        this.data = data;
        this.event_type = type;
    }

    public static TopicEvent getInstanceForAdd(NewsListItemEntity entity) {
        return new TopicEvent(entity, EVENT_TOPIC_SUBSCRIBED_ADD);
    }

    public static TopicEvent getInstanceForDelete(NewsListItemEntity entity) {
        return new TopicEvent(entity, EVENT_TOPIC_SUBSCRIBED_DELETE);
    }

    public TopicEvent() {
    }

    @Override
    public NewsListItemEntity getData() {
        return data;
    }

    public int getEvent_type() {
        return event_type;
    }
}

/*
 * Has the same shape as the subscribe counterpart: one channel entity, null until setEntity runs,
 * so getEntity callers need a null check.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;

/**
 * 订阅城市页面频道取消订阅事件
 */

public class UnSubscribeChannelFromCityListEvent extends BaseEvent {
    private ChannelEntity entity;

    public ChannelEntity getEntity() {
        return entity;
    }

    public void setEntity(ChannelEntity entity) {
        this.entity = entity;
    }
}

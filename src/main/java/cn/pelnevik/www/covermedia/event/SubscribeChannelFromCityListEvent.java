/*
 * Carries one channel entity through a getter and setter. It stays null until setEntity is called,
 * so readers need a null check.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;

/**
 * 订阅城市页面频道订阅事件
 */

public class SubscribeChannelFromCityListEvent extends BaseEvent {

    private ChannelEntity entity;

    public ChannelEntity getEntity() {
        return entity;
    }

    public void setEntity(ChannelEntity entity) {
        this.entity = entity;
    }
}

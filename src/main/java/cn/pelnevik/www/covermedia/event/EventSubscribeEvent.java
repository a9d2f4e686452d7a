/*
 * BaseEvent subtype whose data payload is an EventInListEntity.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;

public class EventSubscribeEvent extends BaseEvent<EventInListEntity> {
}

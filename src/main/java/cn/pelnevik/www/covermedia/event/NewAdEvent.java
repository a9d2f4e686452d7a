package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.NewAdEntity;

/**
 * BaseEvent subtype whose data payload is a NewAdEntity.
 */
public class NewAdEvent extends BaseEvent<NewAdEntity> {
}

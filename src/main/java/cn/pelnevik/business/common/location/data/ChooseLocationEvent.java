package cn.pelnevik.business.common.location.data;

import cn.pelnevik.www.covermedia.event.BaseEvent;

/**
 * 选择地址的event
 */

public class ChooseLocationEvent extends BaseEvent<LocationItemEntity> {
}

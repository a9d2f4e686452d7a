/*
 * Location message for the event bus. It records which caller asked (fromType) and whether
 * anything changed, and defines integer codes for failure, success and the default source.
 */
package cn.pelnevik.business.common.location.data;

import cn.pelnevik.www.covermedia.event.BaseEvent;

/**
 * 定位的信息
 */

public class LocationEvent extends BaseEvent {
    //调用者来至哪里
    public int fromType;
    //定位失败
    public static final int EVENT_LOCATION_FAILURE = 1;
    //定位成功
    public static final int EVENT_LOCATION_SUCCESS = 2;
    //默认设置的地区
    public static final int FROM_TYPE_DEFAULT = 0;

    public boolean hasChange;

    public LocationEvent(){}


    public LocationEvent(int fromType){
        this.fromType = fromType;
    }
}

/*
 * Declares three distinct event codes, 1 through 3, one for each Nvs tool scene.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * Nvs工具场景选择事件
 */

public class NvsEvent extends BaseEvent {

    public static final int EVENT_NVS_FILTER = 0x001;
    public static final int EVENT_NVS_TRAN = 0x002;
    public static final int EVENT_NVS_COVER = 0x003;

}

/*
 * Event carrying one connectivity code: lost, mobile or wifi. BaseAutoPlayHandler compares it with
 * these constants, and noNetwork is true only for LOST_CONNECTION.
 */
package cn.pelnevik.fuction.player.ctrl.data;

import cn.pelnevik.www.covermedia.event.BaseEvent;

public class NetStatusChangeEvent extends BaseEvent {
    public static final int LOST_CONNECTION = 0;
    public static final int GET_CONNECTION_MOBILE = 1;
    public static final int GET_CONNECTION_WIFI = 2;
    private int event_type;

    public NetStatusChangeEvent(int event_type){
        super();
        this.event_type = event_type;
    }

    public int getEvent_type() {
        return event_type;
    }

    public boolean noNetwork(){
        return event_type == LOST_CONNECTION;
    }
}

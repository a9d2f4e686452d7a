/*
 * BaseEvent whose constructor requires an event_code, BIND_SUCCESS 0 or BIND_CANCEL 1.
 */
package cn.pelnevik.www.covermedia.event;

public class BindPhoneEvent extends BaseEvent {
    public static final int BIND_CANCEL = 1;
    public static final int BIND_SUCCESS = 0;

    public BindPhoneEvent(int event_code) {
        this.event_code = event_code;
    }
}

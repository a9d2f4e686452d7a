package cn.pelnevik.www.covermedia.event;

/**
 * BaseEvent whose constructor takes the login outcome as event_code: SUCCESS 0, CANCEL 1 or OUT 2.
 */
public class LoginStateChangeEvent extends BaseEvent {
    public static final int LOGIN_CANCEL = 1;
    public static final int LOGIN_OUT = 2;
    public static final int LOGIN_SUCCESS = 0;

    public LoginStateChangeEvent(int event_code) {
        this.event_code = event_code;
    }
}

/*
 * Generic base for events that holds a typed data payload, an event_code, a status_code and a
 * message, and declares shared codes for the undefined, local and server phases.
 */
package cn.pelnevik.www.covermedia.event;

public abstract class BaseEvent<T> {
    public static final int EVENT_LOCAL_FINISHED = 2;
    public static final int EVENT_LOCAL_LOADING = 1;
    public static final int EVENT_SERVER_FAILURE = 5;
    public static final int EVENT_SERVER_FINISHED = 4;
    public static final int EVENT_SERVER_LOADING = 3;
    public static final int EVENT_SERVER_SUCCESS = 6;
    public static final int EVENT_STATUS = 100;
    public static final int EVENT_UNDEFINED = 0;
    public T data;
    /**
     * Defaults to 0, which equals EVENT_UNDEFINED, so a subclass that never assigns it reads as
     * undefined.
     */
    public int event_code;
    public String msg;
    public int status_code;

    public T getData() {
        return this.data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

package cn.pelnevik.www.covermedia.event;

/**
 * BaseEvent that requires an event_code; the only declared code is COMPLETED, -10303.
 */
public class LiveEvent extends BaseEvent {
    public static final int COMPLETED = -10303;

    public LiveEvent(int event_code) {
        this.event_code = event_code;
    }
}

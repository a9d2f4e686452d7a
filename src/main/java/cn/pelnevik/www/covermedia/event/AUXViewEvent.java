/*
 * BaseEvent subtype that takes an optional event_code; AUX_CODE 100001 is its only declared code.
 */
package cn.pelnevik.www.covermedia.event;

public class AUXViewEvent extends BaseEvent {
    public static final int AUX_CODE = 100001;

    public AUXViewEvent() {
    }

    public AUXViewEvent(int event_code) {
        this.event_code = event_code;
    }
}

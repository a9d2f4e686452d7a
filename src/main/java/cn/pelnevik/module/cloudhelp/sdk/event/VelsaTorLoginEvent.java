/*
 * Carries no data; only the event type carries meaning.
 */
package cn.pelnevik.module.cloudhelp.sdk.event;

public class VelsaTorLoginEvent {

    public VelsaTorLoginEvent() {
    }

}

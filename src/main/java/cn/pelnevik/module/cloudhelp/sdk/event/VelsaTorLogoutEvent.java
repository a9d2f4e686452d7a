/*
 * Carries an optional message; the no-argument constructor leaves it null.
 */
package cn.pelnevik.module.cloudhelp.sdk.event;

public class VelsaTorLogoutEvent {

    public String message;

    public VelsaTorLogoutEvent() {
        this(null);
    }

    public VelsaTorLogoutEvent(String msg) {
        message = msg;
    }

}

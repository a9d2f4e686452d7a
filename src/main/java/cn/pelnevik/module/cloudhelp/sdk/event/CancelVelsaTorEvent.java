/*
 * Carries the id of the help item to cancel.
 */
package cn.pelnevik.module.cloudhelp.sdk.event;

public class CancelVelsaTorEvent {
    public long clueHelpId;
    public CancelVelsaTorEvent(long clueHelpId) {
        this.clueHelpId = clueHelpId;
    }
}

/*
 * Pairs a help item id with whether that item is now selected.
 */
package cn.pelnevik.module.cloudhelp.sdk.event;

public class VelsaTorToggleEvent {
    public long velsaTorId;
    public boolean selected;

    public VelsaTorToggleEvent(long velsaTorId, boolean selected) {
        this.velsaTorId = velsaTorId;
        this.selected = selected;
    }
}

/*
 * Carries a help item id, the target boolean display state and an int from value, all set once by
 * the constructor.
 */
package cn.pelnevik.module.cloudhelp.sdk.event;

public class ChangeDisplayVelsaTorEvent {
    public long clueHelpId;
    public boolean target;

    public int from;
    public ChangeDisplayVelsaTorEvent(long clueHelpId, int from, boolean target) {
        this.clueHelpId = clueHelpId;
        this.from = from;
        this.target = target;
    }
}

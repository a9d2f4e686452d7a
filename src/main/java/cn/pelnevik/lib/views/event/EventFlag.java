/*
 * Holds one boolean, fixed at construction and only readable afterwards.
 */
package cn.pelnevik.lib.views.event;

public class EventFlag {
    private boolean flag;

    public EventFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return this.flag;
    }
}

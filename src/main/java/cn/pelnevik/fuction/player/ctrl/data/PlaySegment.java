/*
 * Holds an int start and end fixed at construction, plus an active flag that starts false and is
 * the only mutable state.
 */
package cn.pelnevik.fuction.player.ctrl.data;

public class PlaySegment {
    private int start, end;
    private boolean active = false;

    public PlaySegment(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}

/*
 * A mutable pair of character offsets marking one emoji in a text. Both offsets default to 0 until
 * set, and the setters do not check that start is at most end.
 */
package cn.pelnevik.lib.common.data.entity;

/**
 * Where one emoji sits in a text: characters start (inclusive) to end (exclusive).
 */
public class EmotionPosition {
    private int start;
    private int end;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}

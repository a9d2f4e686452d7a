/*
 * Mutable holder for one int index, which is -1 until setIndex is called.
 */
package cn.pelnevik.www.covermedia.entity;

public final class IndexState {
    private int index = -1;

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }
}

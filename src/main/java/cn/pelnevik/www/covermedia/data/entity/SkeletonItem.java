/*
 * Immutable row marker whose only state is the type passed to the constructor.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * One placeholder row of the loading skeleton; the type picks its shape.
 */
public class SkeletonItem {
    private final int type;

    public SkeletonItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

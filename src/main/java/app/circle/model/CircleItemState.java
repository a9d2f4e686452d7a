/*
 * Mutable holder for a circle item, its id and a selection flag.
 */
package app.circle.model;

import cn.pelnevik.module.community.circle.entity.CircleItemEntity;

public final class CircleItemState {
    public CircleItemEntity item;
    public long itemId;
    public boolean selected;
}

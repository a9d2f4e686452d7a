/*
 * Immutable description of one tab under a channel: title, id, type and pinned flag. Equality and
 * hashCode use only id, type and pinned. Two tabs that differ only by title are therefore equal
 * and land in the same hash slot.
 */
package cn.pelnevik.www.covermedia.channel;

import java.util.Objects;

/**
 * 频道下方标签的
 */
public class ChannelTab {

    private final String title;
    private final int id;
    private final int type;
    private final boolean pinned;

    public ChannelTab(String title, int id, int type, boolean pinned) {
        this.title = title;
        this.id = id;
        this.type = type;
        this.pinned = pinned;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isPinned() {
        return pinned;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so an instance of a subclass is never equal to a plain
        // ChannelTab.
        if (o == null || ChannelTab.class != o.getClass()) {
            return false;
        }
        ChannelTab that = (ChannelTab) o;
        return this.id == that.id
                && this.type == that.type
                && pinned == that.pinned;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, pinned);
    }
}

/*
 * Adds an item id and an item type to BaseEvent. Both are final and set only in the constructor,
 * so one event always names exactly one item.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * A state change (praise, collect, comment) of one item, named by its id and its type (news,
 * dynamic ...), so each page can check that the event is about the item it shows.
 */
public class BaseStastChangeEvent<T> extends BaseEvent<T> {
    private final long id;
    private final int type;

    public BaseStastChangeEvent(long id, int type) {
        this.id = id;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}

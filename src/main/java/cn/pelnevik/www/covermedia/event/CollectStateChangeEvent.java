/*
 * Passes an id and type to BaseStastChangeEvent and keeps a boolean status that is fixed at
 * construction and only readable afterwards.
 */
package cn.pelnevik.www.covermedia.event;

public class CollectStateChangeEvent extends BaseStastChangeEvent {
    private boolean status;

    public CollectStateChangeEvent(long id, int type, boolean status) {
        super(id, type);
        this.status = status;
    }

    public boolean isStatus() {
        return this.status;
    }
}

package cn.pelnevik.business.advise.data;

/**
 * Sent when an advise entry's detail was read: the list row at position (of the list with label
 * type) takes over its new-reply flag and status if it still shows the entry with this id.
 */
public class NewsAdviseEvent {
    private long id;
    private boolean newReply;
    private int status;
    private int position;
    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isNewReply() {
        return newReply;
    }

    public void setNewReply(boolean newReply) {
        this.newReply = newReply;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

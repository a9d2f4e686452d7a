/*
 * Carries one news clue's list position, a new-reply flag and a status through getters and
 * setters. It also has a public type field next to two constants, TYPE_PUBLISH (1) and TYPE_DETAIL
 * (2).
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 新闻线索事件
 */

public class NewsClueEvent {
    private int position;
    private boolean newReply;
    private int status;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public int type;

    public static int TYPE_PUBLISH = 0x01;
    public static int TYPE_DETAIL = 0x02;
}

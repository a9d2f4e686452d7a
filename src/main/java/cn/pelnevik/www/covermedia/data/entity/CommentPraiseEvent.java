/*
 * Event telling listeners that a comment's praise state changed, with the server's new count for
 * the comment named by reply_id.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.www.covermedia.event.BaseEvent;

/**
 * A comment was praised (event code 100) or the praise undone (101); carries the comment's reply
 * id and its praise count from the server.
 */
public class CommentPraiseEvent extends BaseEvent<Object> {
    public static final int PRAISE = 100;
    public static final int UNDO = 101;

    private final long reply_id;
    private final int count;

    public CommentPraiseEvent(int eventCode, long replyId, int count) {
        // event_code is inherited from BaseEvent; PRAISE or UNDO is stored there.
        this.event_code = eventCode;
        this.reply_id = replyId;
        this.count = count;
    }

    public long getReply_id() {
        return reply_id;
    }

    public int getCount() {
        return count;
    }
}

/*
 * Extends CommentList with three package-private fields that are exposed read-only through getters
 * and stay 0 unless filled from outside.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class EventCommentList extends CommentList{
    int last_relate_type;
    long last_reply_id;
    long news_id;

    public int getLast_relate_type() {
        return last_relate_type;
    }

    public long getLast_reply_id() {
        return last_reply_id;
    }

    public long getNews_id() {
        return news_id;
    }
}

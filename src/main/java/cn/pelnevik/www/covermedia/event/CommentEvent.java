/*
 * BaseEvent with a CommentList payload and a news id; it declares the sync code 101.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.CommentList;

public class CommentEvent extends BaseEvent<CommentList> {
    public static final int EVENT_SYNC_COMMENT = 101;
    public long news_id;
}

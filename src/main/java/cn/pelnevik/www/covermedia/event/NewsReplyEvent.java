/*
 * Pairs a news id with a reply count; both default to zero.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 新闻评论事件
 */

public class NewsReplyEvent extends BaseEvent {
    public long newsId;
    public int replyCount;
}

/*
 * Carries one channel id, which stays -1 when none is assigned.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 新闻详情页点击了频道时的事件
 */

public class NewsDetailChannelEvent {

    public long channelId = -1;

}

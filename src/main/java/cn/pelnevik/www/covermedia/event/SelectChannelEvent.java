/*
 * Carries a channel id; the no-argument constructor leaves it at -1.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 频道选择事件
 */

public class SelectChannelEvent {

    public long channelId = -1;

    public SelectChannelEvent() {
    }

    public SelectChannelEvent(long channelId) {
        this.channelId = channelId;
    }
}

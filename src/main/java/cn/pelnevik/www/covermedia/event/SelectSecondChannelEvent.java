/*
 * Carries a single public, mutable channel id that the receiver reads directly.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * Asks the second-level channel pages to show the channel with this id.
 */
public class SelectSecondChannelEvent {
    public long channelId;

    public SelectSecondChannelEvent(long channelId) {
        this.channelId = channelId;
    }
}

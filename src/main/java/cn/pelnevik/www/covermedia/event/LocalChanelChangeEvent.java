package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;

/**
 * Holds one ChannelEntity in a public field.
 */
public class LocalChanelChangeEvent {
    public ChannelEntity channelEntity;
}

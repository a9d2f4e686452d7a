/*
 * Lazily created process-wide holder for one ChannelEntity, which stays null until setChannel is
 * called. getInstance is unsynchronized, so first use should come from a single thread.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;

public class ChannelHolder {
	
	private static ChannelHolder instance;
	private ChannelEntity channel;
	
	public static ChannelHolder getInstance() {
		if (instance == null) {
			instance = new ChannelHolder();
		}
		return instance;
	}
	
	public ChannelEntity getChannel() {
		return channel;
	}

	public void setChannel(ChannelEntity channel) {
		this.channel = channel;
	}
}

// Stand-in for Walle's ChannelInfo (com.meituan.android.walle:library, not served): the channel read
// from an APK.
package com.meituan.android.walle;

public final class ChannelInfo {
    private final String channel;

    public ChannelInfo(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}

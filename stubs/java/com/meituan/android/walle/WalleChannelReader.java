// Stand-in for Walle's channel reader (com.meituan.android.walle:library, not served). Walle reads a
// channel that its Gradle plugin writes into the APK's signing block; this build writes none, so
// there is no channel.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    /** The channel, or null when the package carries none (always, in this build). */
    public static String getChannel(Context context) {
        return getChannel(context, null);
    }

    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}

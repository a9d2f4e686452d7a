// Stand-in for Walle's ChannelReader (com.meituan.android.walle:library, not served). Walle reads a
// channel that its Gradle plugin writes into the APK's signing block; this build writes none, so
// no APK carries a channel.
package com.meituan.android.walle;

import java.io.File;

public final class ChannelReader {
    private ChannelReader() {
    }

    /** The APK's channel, or null when it carries none (always, in this build). */
    public static ChannelInfo get(File apkFile) {
        return null;
    }
}

/*
 * Static helper that forwards a tag and message to LogUtils.d as a debug log and keeps no state.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.lib.common.utils.LogUtils;

/**
 * Short-hand debug log with a tag; goes through {@link LogUtils}, so it is silent when app
 * logging is off.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void log(String tag, String message) {
        LogUtils.d(tag, message);
    }
}

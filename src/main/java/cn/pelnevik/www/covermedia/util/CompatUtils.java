/*
 * Reports whether the running Android version falls in a range that needs special handling.
 */
package cn.pelnevik.www.covermedia.util;

import android.os.Build;

/**
 * Work-arounds for particular Android versions.
 */
public final class CompatUtils {

    private CompatUtils() {
    }

    /**
     * True on Android 5.0 to 7.0, where a WebView created from an AppCompat activity context can
     * crash on resource lookups and needs a plain configuration context instead.
     */
    public static boolean needConfigurationContext() {
        // Both ends are inclusive: API 21 up to and including API 24.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N;
    }
}

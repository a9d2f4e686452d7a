/*
 * Converts dp to pixels with the system-wide display density, so no Context is needed; it computes
 * what ScreenUtil.dp2px does.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.res.Resources;

/**
 * Density conversion using the system display metrics.
 */
public final class ScreenDensityUtils {

    private ScreenDensityUtils() {
    }

    /** dp to px, e.g. 78 dp is 234 px at density 3. */
    public static float dp2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

/*
 * Converts dp to pixels with the system-wide density from Resources.getSystem, not the metrics of
 * any activity; the result is not rounded.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.res.Resources;

/**
 * Screen unit conversion using the system display metrics.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /** dp to px, e.g. 10 dp is 30 px at density 3. */
    public static float dp2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

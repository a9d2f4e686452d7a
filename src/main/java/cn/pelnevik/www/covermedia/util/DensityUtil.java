/*
 * Converts dp to whole pixels using the system display density; for example, 10 dp at density 2.75
 * gives 27.5, which rounds to 28.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.res.Resources;

/**
 * dp to px with the system display metrics, rounded to whole pixels.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

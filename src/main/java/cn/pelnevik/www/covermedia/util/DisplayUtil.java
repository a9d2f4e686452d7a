/*
 * Reads pixel sizes of the screen and the status bar from the given context's resources.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size figures.
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * "width*height" in pixels, the form the server takes for the screen size.
     */
    public static String getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: a 1080 by 2340 pixel display gives "1080*2340".
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when it is not found, and the height then falls back to 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}

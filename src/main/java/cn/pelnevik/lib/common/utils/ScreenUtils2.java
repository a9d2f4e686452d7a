/*
 * Reads the display width and height in pixels from the given context's resources.
 */
package cn.pelnevik.lib.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸
 */
public class ScreenUtils2 {

    /** Width of the display in pixels. */
    public static int getScreenWidth(Context context) {
        // The metrics are fetched again on every call; nothing is cached, so each call reflects
        // the context's current resources.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /** Height of the display in pixels. */
    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}

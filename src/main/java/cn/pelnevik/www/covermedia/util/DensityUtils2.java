/*
 * Converts between dp, sp and pixels. The overloads that take a Context use that context's display
 * metrics, and the others use the system metrics. The int-returning forms all end in
 * dp2px(Context, float), which rounds the result. The float forms go through dpToPx(float) or
 * dpToPxForContext unrounded. convertDimension rescales a pixel size from the app's density to the
 * system's density.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import cn.pelnevik.www.covermedia.FMApplication;

/**
 * dp/sp to pixel conversions. The forms without a Context use the system display metrics.
 */
public class DensityUtils2 {

    private DensityUtils2() {
    }

    /**
     * Shared by every overload that takes no Context, so they all follow the system density and
     * ignore any density the app sets on its own resources.
     */
    private static DisplayMetrics systemMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, systemMetrics());
    }

    /**
     * Despite its name, this rounds through dp2px(Context, float), so a small positive dp never
     * becomes 0.
     */
    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float dip2px(float dp) {
        return dpToPx(dp);
    }

    public static float dipToPx(float dp) {
        return dpToPx(dp);
    }

    public static float dp2px(float dp) {
        return dpToPx(dp);
    }

    public static float dp2px(float dp, Context context) {
        return dpToPxForContext(dp, context);
    }

    /**
     * Rounded to whole pixels, at least 1 for any positive dp.
     */
    public static int dp2px(Context context, float dp) {
        float px = dpToPxForContext(dp, context);
        int rounded = Math.round(px);
        // Example: 0.3 dp at density 1.5 gives 0.45, which rounds to 0 and is raised to 1. Zero or
        // negative dp keeps the plain rounded value.
        return (rounded == 0 && px > 0) ? 1 : rounded;
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPixels(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float dpToPxForContext(float dp, Context context) {
        // A null context falls back to the system metrics instead of failing.
        DisplayMetrics metrics = context != null ? context.getResources().getDisplayMetrics() : systemMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public static float spToPx(float sp) {
        // With COMPLEX_UNIT_SP, applyDimension uses scaledDensity, so the user's font scale
        // affects the result.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, systemMetrics());
    }

    public static float px2dp(Context context, float px) {
        // The context must not be null, because there is no fallback here. The result is
        // unrounded; for example, 45 px at density 3 gives 15.0 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * A pixel size read from the app resources, converted to the system display metrics (the two
     * differ when the app scales its own density).
     */
    public static float convertDimension(float appPx) {
        Context context = FMApplication.getAppContext();
        // Before the application context exists, there is nothing to compare against, so the size
        // is returned unchanged.
        if (context == null) {
            return appPx;
        }
        // Example: 30 app pixels with system density 3 and app density 2 give 30 * 3 / 2 = 45.
        return appPx * systemMetrics().density / context.getResources().getDisplayMetrics().density;
    }
}

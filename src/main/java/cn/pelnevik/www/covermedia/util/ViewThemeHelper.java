/*
 * Holds one static helper, and the private constructor prevents instances.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.view.View;

import cn.pelnevik.lib.views.utils.ThemeUtils;

/**
 * Applies colours of the current theme to views.
 */
public final class ViewThemeHelper {

    private ViewThemeHelper() {
    }

    /**
     * Sets the view's background to the colour the theme attribute resolves to.
     */
    public static void applyThemeAttr(Context context, View view, int attr) {
        // A null context or view ends the call silently, so callers need no null check of their
        // own.
        if (context == null || view == null) {
            return;
        }
        view.setBackgroundColor(ThemeUtils.getThemeColor(context, attr));
    }
}

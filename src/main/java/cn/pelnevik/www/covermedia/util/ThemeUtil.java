/*
 * Forwards night-mode queries to ThemeUtils.isNightMode with the given context; nothing is cached
 * or stored here.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;

import cn.pelnevik.lib.views.utils.ThemeUtils;

/**
 * Theme queries used by the share popups.
 */
public final class ThemeUtil {

    private ThemeUtil() {
    }

    public static boolean isNightMode(Context context) {
        return ThemeUtils.isNightMode(context);
    }
}

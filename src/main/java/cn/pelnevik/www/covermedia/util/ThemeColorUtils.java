/*
 * Three static names, getAttrColor, getThemeColor and getColor, all return AttrUtils.getColor for
 * the same context and attribute, with no extra logic.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;

/**
 * Colour of a theme attribute; see AttrUtils.
 */
public class ThemeColorUtils {

    private ThemeColorUtils() {
    }

    public static int getAttrColor(Context context, int attr) {
        return AttrUtils.getColor(context, attr);
    }

    public static int getThemeColor(Context context, int attr) {
        return AttrUtils.getColor(context, attr);
    }

    public static int getColor(Context context, int attr) {
        return AttrUtils.getColor(context, attr);
    }
}

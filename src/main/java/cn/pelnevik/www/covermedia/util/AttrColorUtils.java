/*
 * Two equivalent entry points; both return AttrUtils.getColor for the given theme attribute, so
 * either name resolves the same colour.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;

/**
 * Colour of a theme attribute; see AttrUtils.
 */
public class AttrColorUtils {

    private AttrColorUtils() {
    }

    public static int getColor(Context context, int attr) {
        return AttrUtils.getColor(context, attr);
    }

    public static int getAttrColor(Context context, int attr) {
        return AttrUtils.getColor(context, attr);
    }
}

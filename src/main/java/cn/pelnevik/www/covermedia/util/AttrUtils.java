/*
 * Resolves a theme attribute in the context's current theme to a packed colour int.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Reads colours from theme attributes (R.attr.g3, R.attr.b4 ...), so they follow day/night.
 */
public class AttrUtils {

    private AttrUtils() {
    }

    public static int getColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        // An attribute the theme does not define yields 0, which is fully transparent.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        // Direct colour values such as #ff0000 arrive inline in data.
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        // A colour state list or a reference to a colour resource.
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    /**
     * Same result as getColor under another name.
     */
    public static int getAttrColor(Context context, int attr) {
        return getColor(context, attr);
    }
}

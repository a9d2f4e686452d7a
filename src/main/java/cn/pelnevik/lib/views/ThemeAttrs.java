/*
 * Resolves a theme attribute to a colour int: resolveAttribute follows references, a resulting
 * resource id is read through ContextCompat, and an inline value is returned as its stored data.
 */
package cn.pelnevik.lib.views;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public final class ThemeAttrs {
    public static final int themeAttrId = 2130969962;

    /** The colour the context's theme gives the attribute. */
    public static int getThemeAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }
}

/*
 * Stores and reads the chosen article text level as an int preference, keyed by the
 * preference_text_size string resource. An unset value reads as NORMAL.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;

import cn.pelnevik.lib.common.manager.PreferenceUtils;

import com.bingtuan.android.app.R;

/**
 * The article text size the user picked in the settings: 1 small, 2 normal, 3 large.
 */
public class TextSizeUtil {

    public static final int SMALL = 1;
    public static final int NORMAL = 2;
    public static final int LARGE = 3;

    private TextSizeUtil() {
    }

    /**
     * The key is looked up on each access, so the Context must be able to resolve app resources.
     */
    private static String key(Context context) {
        return context.getString(R.string.preference_text_size);
    }

    public static int getTextSize(Context context) {
        return PreferenceUtils.getInt(context, key(context), NORMAL);
    }

    public static int getTextSizeLevel(Context context) {
        return getTextSize(context);
    }

    private static void setTextSize(Context context, int size) {
        // The value is stored as given; only the three setters below call this, so this class
        // writes only 1, 2 or 3.
        PreferenceUtils.putInt(context, key(context), size);
    }

    public static void setSmall(Context context) {
        setTextSize(context, SMALL);
    }

    public static void setNormal(Context context) {
        setTextSize(context, NORMAL);
    }

    public static void setLarge(Context context) {
        setTextSize(context, LARGE);
    }
}

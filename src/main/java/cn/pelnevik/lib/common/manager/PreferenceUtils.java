/*
 * Thin wrappers over the default SharedPreferences of the given context, one read or write per
 * call. The methods ending in 2 or WithDefault do the work, and the other names forward to them,
 * so both spellings read and write the same keys. Every write uses apply, which updates memory at
 * once and saves to disk later, so a failed disk write is never reported to the caller.
 */
package cn.pelnevik.lib.common.manager;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceUtils {
    /**
     * A missing key reads as false.
     */
    public static boolean getBoolean2(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public static boolean getBooleanWithDefault(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    /**
     * Like the other getters, this throws ClassCastException if the key holds a value of another
     * type.
     */
    public static float getFloat2(Context context, String key, float defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat(key, defValue);
    }

    public static int getInt2(Context context, String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }

    /**
     * A missing key reads as 0.
     */
    public static long getLong2(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0);
    }

    public static long getLongWithDefault(Context context, String key, long defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, defValue);
    }

    /**
     * A missing key reads as an empty string.
     */
    public static String getString2(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static String getStringWithDefault(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    /**
     * The Boolean is unboxed, so passing null throws NullPointerException.
     */
    public static void putBoolean2(Context context, String key, Boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void putFloat2(Context context, String key, float value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putFloat(key, value).apply();
    }

    public static void putInt2(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    public static void putLong2(Context context, String key, long value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply();
    }

    public static void putString2(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getBooleanWithDefault(context, key, defValue);
    }

    public static void putBoolean(Context context, String key, Boolean value) {
        putBoolean2(context, key, value);
    }

    /**
     * Same write as putBoolean, but takes a primitive boolean.
     */
    public static void save(Context context, String key, boolean value) {
        putBoolean2(context, key, value);
    }

    public static int getInt(Context context, String key, int defValue) {
        return getInt2(context, key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        putInt2(context, key, value);
    }

    /**
     * Of the two getLong overloads, this one has no default and reads 0 for a missing key.
     */
    public static long getLong(Context context, String key) {
        return getLong2(context, key);
    }

    public static long getLong(Context context, String key, long defValue) {
        return getLongWithDefault(context, key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        putLong2(context, key, value);
    }

    public static void saveLong(Context context, String key, long value) {
        putLong2(context, key, value);
    }

    public static String getString(Context context, String key) {
        return getString2(context, key);
    }

    public static String getStringOrDefault(Context context, String key, String defValue) {
        return getStringWithDefault(context, key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        putString2(context, key, value);
    }

    /** Stores the value under its own type (boolean, int, long, float, else its text). */
    public static void putObject(Context context, String key, Object value) {
        // The order of checks decides the stored type. An Integer 5 is stored with putInt and must
        // be read back with getInt, not getLong. A Double falls to the last branch and is stored
        // as text, for example "2.5".
        if (value instanceof Boolean) {
            putBoolean2(context, key, (Boolean) value);
        } else if (value instanceof Integer) {
            putInt2(context, key, (Integer) value);
        } else if (value instanceof Long) {
            putLong2(context, key, (Long) value);
        } else if (value instanceof Float) {
            putFloat2(context, key, (Float) value);
        } else {
            // null goes to putString, which in SharedPreferences removes the key, so a later
            // getString2 reads "".
            putString2(context, key, value == null ? null : String.valueOf(value));
        }
    }

    /**
     * Same as putObject.
     */
    public static void put(Context context, String key, Object value) {
        putObject(context, key, value);
    }
}

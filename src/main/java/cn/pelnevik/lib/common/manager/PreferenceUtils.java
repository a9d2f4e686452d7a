package cn.pelnevik.lib.common.manager;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceUtils {
    public static boolean getBoolean2(Context context, String str) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(str, false);
    }

    public static boolean getBooleanWithDefault(Context context, String str, boolean z) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(str, z);
    }

    public static float getFloat2(Context context, String str, float f) {
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat(str, f);
    }

    public static int getInt2(Context context, String str, int i) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(str, i);
    }

    public static long getLong2(Context context, String str) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(str, 0);
    }

    public static long getLongWithDefault(Context context, String str, long j) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(str, j);
    }

    public static String getString2(Context context, String str) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(str, "");
    }

    public static String getStringWithDefault(Context context, String str, String str2) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(str, str2);
    }

    public static void putBoolean2(Context context, String str, Boolean bool) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(str, bool).apply();
    }

    public static void putFloat2(Context context, String str, float f) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putFloat(str, f).apply();
    }

    public static void putInt2(Context context, String str, int i) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(str, i).apply();
    }

    public static void putLong2(Context context, String str, long j) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(str, j).apply();
    }

    public static void putString2(Context context, String str, String str2) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(str, str2).apply();
    }

    public static boolean getBoolean(Context context, String str, boolean z) {
        return getBooleanWithDefault(context, str, z);
    }

    public static void putBoolean(Context context, String str, Boolean bool) {
        putBoolean2(context, str, bool);
    }

    public static void save(Context context, String str, boolean bool) {
        putBoolean2(context, str, bool);
    }

    public static int getInt(Context context, String str, int i) {
        return getInt2(context, str, i);
    }

    public static void putInt(Context context, String str, int i) {
        putInt2(context, str, i);
    }

    public static long getLong(Context context, String str) {
        return getLong2(context, str);
    }

    public static long getLong(Context context, String str, long j) {
        return getLongWithDefault(context, str, j);
    }

    public static void putLong(Context context, String str, long j) {
        putLong2(context, str, j);
    }

    public static void saveLong(Context context, String str, long j) {
        putLong2(context, str, j);
    }

    public static String getString(Context context, String str) {
        return getString2(context, str);
    }

    public static String getStringOrDefault(Context context, String str, String str2) {
        return getStringWithDefault(context, str, str2);
    }

    public static void putString(Context context, String str, String str2) {
        putString2(context, str, str2);
    }

    /** Stores the value under its own type (boolean, int, long, float, else its text). */
    public static void putObject(Context context, String str, Object value) {
        if (value instanceof Boolean) {
            putBoolean2(context, str, (Boolean) value);
        } else if (value instanceof Integer) {
            putInt2(context, str, (Integer) value);
        } else if (value instanceof Long) {
            putLong2(context, str, (Long) value);
        } else if (value instanceof Float) {
            putFloat2(context, str, (Float) value);
        } else {
            putString2(context, str, value == null ? null : String.valueOf(value));
        }
    }

    public static void put(Context context, String str, Object value) {
        putObject(context, str, value);
    }
}

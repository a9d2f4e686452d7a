/*
 * Converts dp to pixels using the display density of a context, or of the system resources when
 * none is given. It also reads telephony and Wi-Fi identifiers, turning every missing or refused
 * value into an empty string. The dp helpers differ only in argument order and return type:
 * versions with Context second return the exact float, and versions with Context first round to
 * int.
 */
package cn.pelnevik.lib.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.TypedValue;

/**
 * Density conversions and the device identifiers the app reports.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    private static float density(Context context) {
        // A null context falls back to the system resources, which carry the device's default
        // display density.
        Resources res = context == null ? Resources.getSystem() : context.getResources();
        return res.getDisplayMetrics().density;
    }

    public static float dpToPx(float dp, Context context) {
        return dp * density(context);
    }

    public static int dpToPx(Context context, float dp) {
        // Example: 10 dp at density 2.75 is 27.5, which rounds to 28; the float overload returns
        // 27.5.
        return Math.round(dp * density(context));
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * density(null));
    }

    public static float dp2px(float dp, Context context) {
        return dpToPx(dp, context);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static float dip2px(float dp, Context context) {
        return dpToPx(dp, context);
    }

    /** A dimension already in pixels, scaled by the user's font scale. */
    public static float scaleDimension(float px, Context context) {
        // Converting from px to px leaves the value unchanged, so the result is px times
        // fontScale; 20 px at font scale 1.15 gives 23.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, px,
                context.getResources().getDisplayMetrics()) * context.getResources().getConfiguration().fontScale;
    }

    // ---- device identifiers; empty when the device withholds them -----------------------------

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        // Any exception, such as a SecurityException when the permission is missing, yields an
        // empty string instead of propagating.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm == null ? null : tm.getDeviceId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getGsm(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The network operator is the MCC+MNC string, and it is empty when no network is
            // registered.
            String op = tm == null ? null : tm.getNetworkOperator();
            return op == null ? "" : op;
        } catch (Exception e) {
            return "";
        }
    }

    private static WifiInfo wifiInfo(Context context) {
        try {
            // The Wi-Fi service is taken from the application context, so the lookup is not tied
            // to the lifetime of an activity context.
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return wm == null ? null : wm.getConnectionInfo();
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getMacAddress(Context context) {
        WifiInfo info = wifiInfo(context);
        return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
    }

    public static String getWifiMac(Context context) {
        return getMacAddress(context);
    }

    public static String getWifiSsid(Context context) {
        WifiInfo info = wifiInfo(context);
        return info == null || info.getSSID() == null ? "" : info.getSSID();
    }

    public static String getWifiBssid(Context context) {
        WifiInfo info = wifiInfo(context);
        return info == null || info.getBSSID() == null ? "" : info.getBSSID();
    }
}

/*
 * Static helpers that answer questions about the current network, mostly by reading the active
 * NetworkInfo from ConnectivityManager. A missing service or no active network is read as offline
 * rather than thrown. Several methods are plain aliases: isNetworkAvailable and isConnected
 * delegate to isNetworkConnected, getAccessMode to getNetworkType, and canAutoPlay to isWifi.
 * getIpAddress prefers the Wi-Fi driver's address and otherwise scans the network interfaces.
 */
package cn.pelnevik.fuction.player.ctrl.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkUtils {
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null) {
            return false;
        }
        // Compares the state to CONNECTED, so a CONNECTING or DISCONNECTED network counts as
        // offline.
        return info.getState() == NetworkInfo.State.CONNECTED;
    }

    public static boolean isMobileNetwork(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Videos start on their own only over Wi-Fi. */
    public static boolean canAutoPlay(Context context) {
        return isWifi(context);
    }

    /** "wifi", "mobile", or "none" when offline. */
    public static String getNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Any connected type other than Wi-Fi, Ethernet included, is reported as "mobile".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    public static String getAccessMode(Context context) {
        return getNetworkType(context);
    }

    public static String getOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        // Returns "" when there is no telephony service or it gives no name, so callers never get
        // null.
        return name == null ? "" : name;
    }

    /** The device's IPv4 address on the active network, or "" when it has none. */
    public static String getIpAddress(Context context) {
        if (isWifi(context)) {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wi = wm == null ? null : wm.getConnectionInfo();
            // An address of 0 is skipped, so the interface scan below is tried instead.
            if (wi != null && wi.getIpAddress() != 0) {
                int ip = wi.getIpAddress();
                // WifiInfo packs the address with its first octet in the low byte; for example
                // 0x0401A8C0 gives 192.168.1.4.
                return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
            }
        }
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // The first non-loopback address found wins, in the order the interfaces and
                    // their addresses are enumerated; the 4-byte length check keeps only IPv4 and
                    // filters out IPv6.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
            // no interface to read
        }
        return "";
    }

    /**
     * Shared lookup for isWifi and getNetworkType; null when the service or an active network is
     * missing.
     */
    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}

/*
 * Asks LocationManager whether the GPS or network provider is switched on; this reports the system
 * switches, not whether a fix is available.
 */
package cn.pelnevik.lib.common.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * 定位服务
 */
public class LocationUtils {

    /**
     * True when the device has GPS or network location switched on.
     */
    public static boolean isLocationAvailable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as no location.
        if (manager == null) {
            return false;
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}

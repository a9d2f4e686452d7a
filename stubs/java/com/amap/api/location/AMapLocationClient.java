// Stand-in for the AMap location SDK (com.amap.api:location): the real one needs GPS, Wi-Fi/cell scans
// and AMap's cloud. The position comes from a setting instead: system properties
// cover.location.latitude and cover.location.longitude (required), and optionally
// cover.location.country/province/city/district/street/streetNum/aoiName/address.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Reads the location setting on startLocation() and delivers the result to the listener on the
 * main thread: once with onceLocation, else every interval until stopLocation(). Without the
 * setting the result carries error code 13 (no position source), as on a device without a fix.
 */
public class AMapLocationClient {
    static final String PREFIX = "cover.location.";

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = readSetting();
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("the privacy policy must be shown and agreed before AMapLocationClient is built");
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        started = true;
        handler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    static AMapLocation readSetting() {
        AMapLocation location = new AMapLocation("lbs");
        String lat = System.getProperty(PREFIX + "latitude");
        String lng = System.getProperty(PREFIX + "longitude");
        try {
            location.setLatitude(Double.parseDouble(lat.trim()));
            location.setLongitude(Double.parseDouble(lng.trim()));
        } catch (RuntimeException e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP);
            location.setErrorInfo("no position: set " + PREFIX + "latitude and " + PREFIX + "longitude");
            return location;
        }
        location.setTime(System.currentTimeMillis());
        location.setCountry(setting("country"));
        location.setProvince(setting("province"));
        location.setCity(setting("city"));
        location.setDistrict(setting("district"));
        location.setStreet(setting("street"));
        location.setStreetNum(setting("streetNum"));
        location.setAoiName(setting("aoiName"));
        String address = setting("address");
        if (address.isEmpty()) {
            address = location.getProvince() + location.getCity() + location.getDistrict()
                    + location.getStreet() + location.getStreetNum();
        }
        location.setAddress(address);
        return location;
    }

    private static String setting(String name) {
        String value = System.getProperty(PREFIX + name);
        return value == null ? "" : value.trim();
    }
}

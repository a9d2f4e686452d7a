// Stand-in for the AMap location SDK (com.amap.api:location): the real one needs GPS, Wi-Fi/cell scans
// and AMap's cloud. The position comes from a setting instead: system properties
// cover.location.latitude and cover.location.longitude (required), and optionally
// cover.location.country/province/city/district/street/streetNum/aoiName/address.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

// Stand-in for the AMap search SDK (com.amap.api:search): the real one queries AMap's cloud. POI searches
// run locally over the places this host knows: the place set by the location setting (system
// properties cover.location.latitude/longitude and the optional address parts, as for the location
// stand-in).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_INVALID_USER_KEY = 1002;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

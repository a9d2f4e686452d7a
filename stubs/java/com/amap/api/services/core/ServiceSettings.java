// Stand-in for the AMap search SDK (com.amap.api:search): the real one queries AMap's cloud. POI searches
// run locally over the places this host knows: the place set by the location setting (system
// properties cover.location.latitude/longitude and the optional address parts, as for the location
// stand-in).
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    static boolean privacyShown;
    static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Whether the privacy policy was shown and agreed, which the search services require. */
    public static boolean isPrivacyAgreed() {
        return privacyShown && privacyAgreed;
    }
}

/*
 * Wraps NetworkUtils' checks and adds one process-wide flag, allowMobileNetwork, marking whether
 * playback over mobile data is agreed. isMobileNetwork and needsConfirmation answer true only on
 * mobile data with the flag unset. All the setter methods write this same flag, so any of them
 * turns the prompt off for every player until the process restarts or false is written.
 */
package media.player.core.util;

import android.content.Context;

import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;

/**
 * The device's network as the players see it, and whether the user agreed to play video over
 * mobile data. The agreement holds until the process ends.
 */
public final class DeviceUtil {

    /**
     * volatile, so a value written on one thread is seen by players on others; it starts false.
     */
    private static volatile boolean allowMobileNetwork;

    private DeviceUtil() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /** On mobile data that the user has not agreed to play over (DetailVideoView's confirm sets the agreement, then plays). */
    public static boolean isMobileNetwork(Context context) {
        // On mobile data with the flag false this is true; after setAllowMobileNetwork(true) it is
        // false though the device is still on mobile data.
        return NetworkUtils.isMobileNetwork(context) && !allowMobileNetwork;
    }

    public static boolean allowPlayOnMobileNetwork() {
        return allowMobileNetwork;
    }

    /** Playing now would use mobile data the user has not agreed to. */
    public static boolean needsConfirmation(Context context) {
        return isMobileNetwork(context) && !allowMobileNetwork;
    }

    public static void setAllowMobileNetwork(boolean allow) {
        allowMobileNetwork = allow;
    }

    public static void setAllowMobilePlayback(boolean allow) {
        setAllowMobileNetwork(allow);
    }

    public static void setMobileDataAllowed(boolean allow) {
        setAllowMobileNetwork(allow);
    }

    public static void setAllowPlayWithoutWifi(boolean allow) {
        setAllowMobileNetwork(allow);
    }

    public static void setAllowPlay(boolean allow) {
        setAllowMobileNetwork(allow);
    }

    /** Called when the user confirms the mobile-data prompt: playback may go on over mobile data. */
    public static void setKeepScreenOn(boolean allow) {
        setAllowMobileNetwork(allow);
    }
}

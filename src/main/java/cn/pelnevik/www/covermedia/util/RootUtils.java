/*
 * Reports a device as rooted when the build tags mention test-keys or any of a fixed list of su or
 * Superuser paths exists. The checks run on every call and nothing is cached.
 */
package cn.pelnevik.www.covermedia.util;

import android.os.Build;

import java.io.File;

/**
 * Tells whether the device is rooted: a system image signed with test keys, or an su binary or
 * superuser app in one of the places root tools install them.
 */
public class RootUtils {

    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
    };

    private RootUtils() {
    }

    public static boolean isRooted() {
        return isSignedWithTestKeys() || hasSuBinary();
    }

    private static boolean isSignedWithTestKeys() {
        String tags = Build.TAGS;
        // A null TAGS counts as not test-signed.
        return tags != null && tags.contains("test-keys");
    }

    private static boolean hasSuBinary() {
        for (String path : SU_PATHS) {
            // Only existence is checked, not whether the file can run; the first hit ends the
            // loop.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}

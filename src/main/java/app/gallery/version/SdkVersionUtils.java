/*
 * Checks the running API level: isAndroidQ is true from 29 up, and isAndroidR from 30 up.
 */
package app.gallery.version;

import android.os.Build;

public final class SdkVersionUtils {

    public static final boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static final boolean isAndroidR() {
        return Build.VERSION.SDK_INT >= 30;
    }

}

/*
 * Holds static version checks only, and the private constructor stops instances.
 */
package common.lib.core.compat.system;

import android.os.Build;

/**
 * Differences between Android versions that the media code has to follow.
 */
public final class SystemCompat {

    private SystemCompat() {
    }

    /**
     * Before scoped storage (Android 10) a local file is opened by its path, so a file Uri is
     * enough; from then on media are reached through their content Uris.
     */
    public static boolean useFileUri() {
        // Q is API 29, so a device on API 28 gets true and one on API 29 or newer gets false.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }
}

/*
 * Re-exposes four string resource ids from the app's R class under the same names. The fields hold
 * ids, not text; the text comes only from resolving an id against resources.
 */
package upgrade.lib.resources;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class UpgradeStrings {

    public static final int apk_check_failed = R.string.apk_check_failed;
    public static final int key_download_md5 = R.string.key_download_md5;
    public static final int key_download_url = R.string.key_download_url;
    public static final int key_download_version = R.string.key_download_version;
}

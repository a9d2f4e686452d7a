package app.lib.common.res;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class Strings {

    public static final int key_night_mode = R.string.key_night_mode;
}

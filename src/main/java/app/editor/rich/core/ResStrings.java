/*
 * Two string ids copied from the app's generated R class for this package.
 */
package app.editor.rich.core;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class ResStrings {

    public static final int loadError = R.string.loadError;
    public static final int progressFormat = R.string.progressFormat;
}

/*
 * Three drawable ids copied from the app's generated R class, one each for the default, error and
 * loading images.
 */
package app.cover.velsator.module;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class ImageIds {

    public static final int imageDefault = R.drawable.imageDefault;
    public static final int imageError = R.drawable.imageError;
    public static final int imageLoading = R.drawable.imageLoading;
}

/*
 * Four color ids from the app's generated R class, one each for the progress track, fill, text and
 * error text.
 */
package app.editor.rich.core;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class ResColors {

    public static final int progressErrorText = R.color.progressErrorText;
    public static final int progressFill = R.color.progressFill;
    public static final int progressText = R.color.progressText;
    public static final int progressTrack = R.color.progressTrack;
}

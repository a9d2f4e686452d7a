/*
 * Ten dimension ids from the app's generated R class: margins, icon sizes and progress bar
 * measures. They are ids, not sizes. Read pixel values through Resources, for example with
 * getDimensionPixelSize, which scales them by the screen density.
 */
package app.editor.rich.core;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class ResDimens {

    public static final int bottomMargin = R.dimen.bottomMargin;
    public static final int errorIconSize = R.dimen.errorIconSize;
    public static final int iconSize = R.dimen.iconSize;
    public static final int leftMargin = R.dimen.leftMargin;
    public static final int progressBarHeight = R.dimen.progressBarHeight;
    public static final int progressTextInset = R.dimen.progressTextInset;
    public static final int progressTextSize = R.dimen.progressTextSize;
    public static final int progressTextX = R.dimen.progressTextX;
    public static final int rightMargin = R.dimen.rightMargin;
    public static final int topMargin = R.dimen.topMargin;
}

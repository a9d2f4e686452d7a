/*
 * Re-exports three dimension resource ids from the app's R class as constants that views in this
 * package read by these names.
 */
package cn.pelnevik.lib.views;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class ViewsDimens {

    public static final int progressPercentMargin = R.dimen.progressPercentMargin;
    public static final int progressPercentTextSize = R.dimen.progressPercentTextSize;
    public static final int progressTextSize = R.dimen.progressTextSize;
}

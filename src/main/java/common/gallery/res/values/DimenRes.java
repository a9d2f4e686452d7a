/*
 * Re-exports three dimension ids of the app's R. itemMargin points at the resource named
 * item_margin.
 */
package common.gallery.res.values;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class DimenRes {

    public static final int itemHeight = R.dimen.itemHeight;
    public static final int itemMargin = R.dimen.item_margin;
    public static final int itemTextSize = R.dimen.itemTextSize;
}

/*
 * Six drawable ids from the app's generated R class, set out as three pairs in which each base
 * name has a matching _night id beside it.
 */
package app.lib.common.res;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class Drawables {

    public static final int dialog_bg = R.drawable.dialog_bg;
    public static final int dialog_bg_night = R.drawable.dialog_bg_night;
    public static final int divider = R.drawable.divider;
    public static final int divider_night = R.drawable.divider_night;
    public static final int item_bg_selector = R.drawable.item_bg_selector;
    public static final int item_bg_selector_night = R.drawable.item_bg_selector_night;
}

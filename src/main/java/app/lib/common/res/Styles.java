package app.lib.common.res;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class Styles {

    public static final int dialog_style = R.style.dialog_style;
    public static final int loading_dialog_style = R.style.loading_dialog_style;
}

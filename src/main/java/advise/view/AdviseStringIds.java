package advise.view;

import com.bingtuan.android.app.R;

/**
 * Holds a style resource id fixed at class load.
 */
public final class AdviseStringIds {
    public static final int stringId;

    static {
        stringId = R.style.MyTheme_CustomDialog;
    }
}

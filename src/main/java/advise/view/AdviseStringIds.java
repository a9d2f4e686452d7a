package advise.view;

import com.bingtuan.android.app.R;

/**
 * Holds a style resource id fixed at class load.
 */
public final class AdviseStringIds {
    public static final int dialogThemeId;

    static {
        dialogThemeId = R.style.MyTheme_CustomDialog;
    }
}

package app.config;

import com.bingtuan.android.app.R;

/**
 * Fixed color resource ids used as plain constants.
 */
public final class ColorIds {
    public static final int colorDivider = 2131099976;
    public static final int colorHint = 2131099977;
    public static final int colorPrimary = 2131099703;
    public static final int colorText = 2131099975;

    public static final int grey72 = R.color.grey72;
    public static final int itemText = R.color.itemText;
    public static final int primarySurface_night = R.color.primarySurface_night;
    public static final int primaryVariant_night = R.color.primaryVariant_night;
    public static final int tab_text_normal = R.color.tab_text_normal;
    public static final int tab_text_selected = R.color.tab_text_selected;
    public static final int tab_text_selected_light = R.color.tab_text_selected_light;
    public static final int textColor = R.color.textColor;
    public static final int accentColor = R.color.accentColor;
}

/*
 * Collects color resource ids as constants, so code can refer to them through one class rather
 * than through the generated R class.
 */
package app.config;

import com.bingtuan.android.app.R;

public final class ColorIds {
    /**
     * Each value is a resource id, not a color, and must be resolved through Resources or
     * ContextCompat before use.
     */
    public static final int colorNotShowLocationText = R.color.com_choose_location_item_normal2;
    public static final int colorListDivider = R.color.com_location_divider;
    public static final int colorPrimary = R.color.b2_day;
    public static final int colorText = R.color.com_choose_location_item_normal;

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

/*
 * Gathers drawable resource ids into constants, so callers reach them through one class instead of
 * through the generated R class.
 */
package app.config;

import com.bingtuan.android.app.R;

public final class DrawableIds {
    /**
     * This is the only constant whose name differs from its drawable's name, so a search for the
     * resource name will not find its uses through this constant.
     */
    public static final int placeholderImage = R.drawable.com_generic_shadow_bg;

    /**
     * The remaining constants mirror their resource names exactly, so renaming a drawable means
     * changing both sides here.
     */
    public static final int actionIconStatus1 = R.drawable.actionIconStatus1;
    public static final int actionIconStatus2 = R.drawable.actionIconStatus2;
    public static final int audioPlaceholder = R.drawable.audioPlaceholder;
    public static final int backIcon = R.drawable.backIcon;
    public static final int backIconNight = R.drawable.backIconNight;
    public static final int iconBackDay = R.drawable.iconBackDay;
    public static final int iconBackNight = R.drawable.iconBackNight;
    public static final int iconMessage = R.drawable.iconMessage;
    public static final int indicatorDot = R.drawable.indicatorDot;
    public static final int itemBackground = R.drawable.itemBackground;
    public static final int overlay = R.drawable.overlay;
    public static final int processingRightIcon = R.drawable.processingRightIcon;
    public static final int rank_first = R.drawable.rank_first;
    public static final int rank_second = R.drawable.rank_second;
    public static final int rank_third = R.drawable.rank_third;
    public static final int titleIcon = R.drawable.titleIcon;
    public static final int backgroundIcon = R.drawable.backgroundIcon;
    public static final int adviseIcon = R.drawable.adviseIcon;
}

/*
 * Supplies the starting values of TextStyleConfig, one field for each of its fields, and every
 * value is an R.mipmap id even where the name suggests a colour or a size.
 */
package app.community.res;

import com.bingtuan.android.app.R;

/**
 * Default resource ids of TextStyleConfig. The circle screens use the config's values as image
 * resources: hintColor is the toolbar share button, backgroundColor/borderColor the toolbar
 * joined/unjoined icon, iconSize/iconPadding the header joined/unjoined icon, selectedColor the
 * load-failed image, cornerRadius/borderWidth the square rows' joined/unjoined icon, normalColor
 * and dividerColor the cover and avatar placeholders.
 */
public final class TabDefaults {

    public static final int normalColor = R.mipmap.circle_icon_container_place_holder;
    public static final int selectedColor = R.mipmap.circle_icon_empty_content;
    public static final int hintColor = R.mipmap.circle_detail_toolbar_more_white;
    public static final int backgroundColor = R.mipmap.circle_detail_toolbar_icon_joined;
    public static final int borderColor = R.mipmap.circle_detail_toolbar_icon_unjoined;
    /**
     * Like iconSize and iconPadding, this pair holds the joined image first and the unjoined one
     * second, so swapping them swaps the two states on screen.
     */
    public static final int cornerRadius = R.mipmap.circle_icon_circle_joined;
    public static final int borderWidth = R.mipmap.circle_icon_circle_unjoined;
    public static final int iconSize = R.mipmap.circle_icon_circle_detail_joined;
    public static final int iconPadding = R.mipmap.circle_icon_circle_detail_unjoined;
    public static final int dividerColor = R.mipmap.circle_icon_avatar_default;
}

/*
 * Names the colour resources of the circle screens as static int ids, which callers resolve
 * through Resources.
 */
package app.community.res;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class CircleColors {

    public static final int coverError = R.color.coverError;
    public static final int coverPlaceholder = R.color.coverPlaceholder;
    public static final int normal = R.color.normal;
    public static final int refreshColor = R.color.refreshColor;
    public static final int refreshIndicator = R.color.refreshIndicator;
    public static final int selected = R.color.selected;
    public static final int shadowColor = R.color.shadowColor;
    public static final int tabNormal = R.color.tabNormal;
    public static final int tabSelected = R.color.tabSelected;
    /**
     * tab_text_normal and tab_text_selected are resources apart from tabNormal and tabSelected, so
     * editing one pair leaves the other unchanged.
     */
    public static final int tab_text_normal = R.color.tab_text_normal;
    public static final int tab_text_selected = R.color.tab_text_selected;
    public static final int toolbarCollapsed = R.color.toolbarCollapsed;
    public static final int toolbarExpanded = R.color.toolbarExpanded;
}

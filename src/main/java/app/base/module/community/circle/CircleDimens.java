/*
 * Names the dimension resources of the circle screens as static int ids; callers still turn each
 * one into pixels through Resources.
 */
package app.base.module.community.circle;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class CircleDimens {

    public static final int itemSize = R.dimen.itemSize;
    public static final int margin = R.dimen.margin;
    public static final int marginDivider = R.dimen.marginDivider;
    public static final int padding = R.dimen.padding;
    public static final int spacing = R.dimen.spacing;
    /**
     * The normal and selected tab text sizes are separate resources, so they can differ.
     */
    public static final int tabTextNormal = R.dimen.tabTextNormal;
    public static final int tabTextSelected = R.dimen.tabTextSelected;
}

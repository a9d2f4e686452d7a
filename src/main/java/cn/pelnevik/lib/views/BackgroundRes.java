/*
 * Eight drawable ids forwarded under their R.drawable names. They cover point and tab backgrounds,
 * normal and selected, each with a _night variant.
 */
package cn.pelnevik.lib.views;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class BackgroundRes {

    /**
     * Each day id sits next to its _night partner, so both sides of a pair can be changed
     * together.
     */
    public static final int point_normal = R.drawable.point_normal;
    public static final int point_normal_night = R.drawable.point_normal_night;
    public static final int point_selected = R.drawable.point_selected;
    public static final int point_selected_night = R.drawable.point_selected_night;
    public static final int tab_bg_normal = R.drawable.tab_bg_normal;
    public static final int tab_bg_normal_night = R.drawable.tab_bg_normal_night;
    public static final int tab_bg_selected = R.drawable.tab_bg_selected;
    public static final int tab_bg_selected_night = R.drawable.tab_bg_selected_night;
}

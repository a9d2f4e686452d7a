/*
 * Exposes three R.style resource ids as public int constants; despite the class name, each one is
 * a style, not a string.
 */
package cn.pelnevik.lib.views;

import com.bingtuan.android.app.R;

public final class StringResIds {
    public static final int firstResId = R.style.MyTheme_CustomDialog;
    public static final int secondResId = R.style.TextAppearance_Design_Tab;
    public static final int thirdResId = R.style.Widget_Design_TabLayout;
}

/*
 * Two color ids copied unchanged from the app's generated R class.
 */
package app.editor;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class ColorRes {

    public static final int link = R.color.link;
    public static final int statusBar = R.color.statusBar;
}

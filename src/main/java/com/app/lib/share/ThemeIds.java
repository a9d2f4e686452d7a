/*
 * Re-exports two style resource ids of the app's R as int constants.
 */
package com.app.lib.share;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class ThemeIds {

    public static final int bottomAnimation = R.style.bottomAnimation;
    public static final int shareDialogTheme = R.style.shareDialogTheme;
}

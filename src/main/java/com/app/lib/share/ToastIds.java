/*
 * Re-exports one string resource id of the app's R.
 */
package com.app.lib.share;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class ToastIds {

    public static final int shareDialog = R.string.shareDialog;
}

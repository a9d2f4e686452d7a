/*
 * Copies the srl_tag view id of the app's R into this package for the horizontal refresh classes.
 */
package com.scwang.smart.refresh.horizontal;

import com.bingtuan.android.app.R;

public final class HorizontalIds {
    /**
     * Set in a static block, so this is not a compile-time constant and callers read it at
     * runtime.
     */
    public static final int srl_tag;
    static {
        srl_tag = R.id.srl_tag;
    }
}

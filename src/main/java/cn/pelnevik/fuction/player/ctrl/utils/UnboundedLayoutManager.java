/*
 * Smooth scroller that snaps its target item to the start edge, top when vertical and left when
 * horizontal, because -1 is LinearSmoothScroller.SNAP_TO_START.
 */
package cn.pelnevik.fuction.player.ctrl.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class UnboundedLayoutManager extends LinearSmoothScroller {

    public UnboundedLayoutManager(Context context) {
        super(context);
    }

    /**
     * Returning -1 from both overrides replaces the scroller's default snap preferences.
     */
    @Override
    protected int getVerticalSnapPreference() {
        return -1;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return -1;
    }
}

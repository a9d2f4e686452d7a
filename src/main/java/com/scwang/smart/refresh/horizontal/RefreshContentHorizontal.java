/*
 * Carries a fling on into the content of a horizontal refresh layout. scrollContentWhenFinished
 * returns this wrapper as an animator listener only when the content can still move, and
 * onAnimationUpdate then scrolls it by each change in the animated value, kept in the inherited
 * mLastSpinner.
 */
package com.scwang.smart.refresh.horizontal;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AbsListView;

public class RefreshContentHorizontal extends com.scwang.smart.refresh.layout.wrapper.RefreshContentWrapper {

    RefreshContentHorizontal(View content) {
        super(content);
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int Vx) {
        // A zero velocity, or a failed direction check, yields no listener.
        if (mScrollableView != null && Vx != 0) {
            // A negative Vx needs room to scroll right and a positive one needs room to scroll
            // left, as ScrollBoundaryHorizontal reports.
            if (Vx < 0 && ScrollBoundaryHorizontal.canScrollRight(mScrollableView)
                    || (Vx > 0 && ScrollBoundaryHorizontal.canScrollLeft(mScrollableView))) {
                // Seeds mLastSpinner so the first update scrolls by the animated value minus Vx.
                mLastSpinner = Vx;
                return this;
            }
        }
        return null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must yield Integer values, and this cast sits outside the try block.
        // Example: with Vx -20 seeded, values -25 and then -31 scroll by -5 and then -6.
        final int value = (int) animation.getAnimatedValue();
        try {
            // List views go through SmartUtil.scrollListBy, and all other views through plain
            // scrollBy.
            if (mScrollableView instanceof AbsListView) {
                com.scwang.smart.refresh.layout.util.SmartUtil.scrollListBy((AbsListView) mScrollableView, value - mLastSpinner);
            } else {
                mScrollableView.scrollBy(value - mLastSpinner, 0);
            }
        } catch (Throwable ignored) {
        }
        // Updated even when the scroll threw, so the next step applies only the new delta.
        mLastSpinner = value;
    }

}

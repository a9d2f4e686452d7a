/*
 * A LinearLayoutManager that tolerates IndexOutOfBoundsException during layout and scrolls so the
 * target item lines up with the top of the list. Each smoothScrollToPosition call creates a fresh
 * PositionSmoothScroller that asks this manager for the scroll direction.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An index error thrown while laying out children is printed and that layout pass is
        // abandoned instead of propagating.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        PositionSmoothScroller positionSmoothScroller = new PositionSmoothScroller(recyclerView.getContext());
        positionSmoothScroller.setTargetPosition(position);
        startSmoothScroll(positionSmoothScroller);
    }

    private class PositionSmoothScroller extends LinearSmoothScroller {

        public PositionSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Uses the outer manager's orientation and current first child to decide which
            // direction the target lies in.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // -1 equals LinearSmoothScroller.SNAP_TO_START, so the target's top edge stops aligned
            // with the top of the RecyclerView.
            return -1;
        }
    }
}

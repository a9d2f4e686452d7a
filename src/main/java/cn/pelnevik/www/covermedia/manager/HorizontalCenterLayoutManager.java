/*
 * Makes smooth scrolling in a linear RecyclerView end with the target item centred in the list,
 * not just brought into view. smoothScrollToPosition builds a fresh CenterSmoothScroller on each
 * call. That scroller sets a slower scroll speed and computes the offset that lines up the item's
 * centre with the list's centre.
 */
package cn.pelnevik.www.covermedia.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 平滑滚动时将目标item滚动到列表中间
 */
public class HorizontalCenterLayoutManager extends LinearLayoutManager {
    public HorizontalCenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public HorizontalCenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        centerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        private CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel. At 480 dpi this is about 0.21 ms, at 240 dpi about 0.42 ms,
            // so lower-density screens spend longer on each pixel.
            return 100f / displayMetrics.densityDpi;
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Distance from the item's centre to the box's centre, with snapPreference ignored.
            // For a box of 0..1000 and an item at 100..300: 500 minus 200 gives 300. Integer
            // division drops half pixels.
            return ((boxEnd - boxStart) / 2 + boxStart) - ((viewEnd - viewStart) / 2 + viewStart);
        }
    }
}

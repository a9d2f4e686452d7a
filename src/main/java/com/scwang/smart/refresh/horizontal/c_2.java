package com.scwang.smart.refresh.horizontal;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

public class c_2 extends com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider {
    /**
     * Returns false as soon as a visible view on the hit path can still scroll right. Otherwise
     * the answer is defaultFalse or e on the deepest view reached.
     */
    public static boolean c(View target, PointF point,boolean defaultFalse) {

        if (f(target) && target.getVisibility() == View.VISIBLE) {
            return false;
        }

        if (target instanceof ViewGroup && point != null && !com.scwang.smart.refresh.layout.util.SmartUtil.isContentView(target)) {
            ViewGroup group = (ViewGroup) target;
            int count = group.getChildCount();
            PointF tmpPoint = new PointF();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                if (com.scwang.smart.refresh.layout.util.SmartUtil.isTransformedTouchPointInView(group, child, point.x, point.y, tmpPoint)) {
                    // A child tagged "fixed" under the point ends the search with false.
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    point.offset(tmpPoint.x, tmpPoint.y); //调整point的坐标
                    boolean canPullRight = c(child, point,defaultFalse);
                    // Moving the point back leaves the caller's point unchanged after the
                    // recursive call.
                    point.offset(-tmpPoint.x, -tmpPoint.y);
                    return canPullRight;
                }
            }
        }
        return defaultFalse || e(target);
    }

    public static boolean d(View target, PointF point) {
        if (e(target) && target.getVisibility() == View.VISIBLE) {
            return false;
        }

        if (target instanceof ViewGroup && point != null) {
            ViewGroup group = (ViewGroup) target;
            int count = group.getChildCount();
            PointF tmpPoint = new PointF();
            // Children are scanned from last to first, so the child drawn on top is tested first.
            // c scans in the opposite order.
            for (int i = count; i > 0; i--) {
                View child = group.getChildAt(i - 1);
                if (com.scwang.smart.refresh.layout.util.SmartUtil.isTransformedTouchPointInView(group, child, point.x, point.y, tmpPoint)) {
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    point.offset(tmpPoint.x, tmpPoint.y); //调整point的坐标
                    boolean canPullLeft = d(child, point);
                    point.offset(-tmpPoint.x, -tmpPoint.y);
                    return canPullLeft;
                }
            }
        }
        // With no scrollable view found along the path, pulling is allowed.
        return true;
    }

    /**
     * 能否向左滑动
     */
    public static boolean e(View scrollableView) {
        if (Build.VERSION.SDK_INT < 14) {
            return scrollableView instanceof AbsListView
                    ?((AbsListView)scrollableView).getChildCount() > 0
                    && (((AbsListView)scrollableView).getFirstVisiblePosition() > 0
                    || ((AbsListView)scrollableView).getChildAt(0).getTop() < scrollableView.getPaddingTop())
                    :scrollableView.getScrollY() > 0;
        } else {
            // Direction -1 asks about scrolling toward the content's start. f uses 1 for the end.
            return scrollableView.canScrollHorizontally(-1);
        }
    }

    /**
     * 能否向右滑动
     */
    public static boolean f(View scrollableView) {
        if (Build.VERSION.SDK_INT < 14) {
            return scrollableView instanceof AbsListView
                    ?((AbsListView)scrollableView).getChildCount() > 0
                    && (((AbsListView)scrollableView).getLastVisiblePosition()
                    < ((AbsListView)scrollableView).getChildCount() - 1
                    || ((AbsListView)scrollableView)
                    .getChildAt(((AbsListView)scrollableView).getChildCount() - 1)
                    .getBottom() > scrollableView.getPaddingBottom())
                    :scrollableView.getScrollY() < 0;
        } else {
            return scrollableView.canScrollHorizontally(1);
        }
    }

    @Override
    public boolean canRefresh(View content) {
        // Both checks use the inherited point mActionEvent. Only canLoadMore passes the inherited
        // flag mEnableLoadMoreWhenContentNotFull as its default.
        return d(content,mActionEvent);
    }
    @Override
    public boolean canLoadMore(View content) {
        return c(content,mActionEvent,mEnableLoadMoreWhenContentNotFull);
    }
}

/*
 * Decides whether a horizontal drag may start a refresh or a load-more by asking whether the
 * content can still scroll. Both checks walk down from the content view through the child under
 * the touch point, shifting the point into that child's coordinates and restoring it afterwards.
 * They stop at the first child hit or at a child tagged "fixed". The instance overrides feed the
 * inherited touch point and flag into the static walks. canScrollLeft and canScrollRight give the
 * answer for a single view.
 */
package com.scwang.smart.refresh.horizontal;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

/**
 * mActionEvent and mEnableLoadMoreWhenContentNotFull come from SimpleBoundaryDecider. The static
 * methods need no instance and are also called by RefreshContentHorizontal.
 */
public class ScrollBoundaryHorizontal extends com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider {
    /**
     * Returns false as soon as a visible view on the hit path can still scroll right. Otherwise
     * the answer is defaultFalse or canScrollLeft on the deepest view reached.
     */
    public static boolean canLoadMore(View target, PointF point,boolean defaultFalse) {

        // A visible view that can still scroll right keeps the drag, so load-more is refused
        // before any child is examined. An invisible view that can scroll is not refused here and
        // is checked further.
        if (canScrollRight(target) && target.getVisibility() == View.VISIBLE) {
            return false;
        }

        // The walk needs a point and stops at a view that SmartUtil treats as the content view.
        // With a null point, only the target itself is judged.
        if (target instanceof ViewGroup && point != null && !com.scwang.smart.refresh.layout.util.SmartUtil.isContentView(target)) {
            ViewGroup group = (ViewGroup) target;
            int count = group.getChildCount();
            // tmpPoint receives each hit child's offset from isTransformedTouchPointInView and is
            // reused across children.
            PointF tmpPoint = new PointF();
            // Children are tried from first to last, and only the first hit is followed, so
            // siblings after it are never asked.
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                if (com.scwang.smart.refresh.layout.util.SmartUtil.isTransformedTouchPointInView(group, child, point.x, point.y, tmpPoint)) {
                    // A child tagged "fixed" under the point ends the search with false.
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    point.offset(tmpPoint.x, tmpPoint.y); //调整point的坐标
                    boolean canPullRight = canLoadMore(child, point,defaultFalse);
                    // Moving the point back leaves the caller's point unchanged after the
                    // recursive call.
                    point.offset(-tmpPoint.x, -tmpPoint.y);
                    return canPullRight;
                }
            }
        }
        // Reached when no child under the point was hit. Content that fits without scrolling can
        // scroll neither way, so only defaultFalse lets it load more.
        return defaultFalse || canScrollLeft(target);
    }

    public static boolean canRefresh(View target, PointF point) {
        // Mirror of canLoadMore's first check, with left in place of right.
        if (canScrollLeft(target) && target.getVisibility() == View.VISIBLE) {
            return false;
        }

        // Unlike canLoadMore, this walk does not stop at SmartUtil's content view, and it has no
        // default flag.
        if (target instanceof ViewGroup && point != null) {
            ViewGroup group = (ViewGroup) target;
            int count = group.getChildCount();
            PointF tmpPoint = new PointF();
            // Children are scanned from last to first, so the child drawn on top is tested first.
            // canLoadMore scans in the opposite order.
            for (int i = count; i > 0; i--) {
                View child = group.getChildAt(i - 1);
                if (com.scwang.smart.refresh.layout.util.SmartUtil.isTransformedTouchPointInView(group, child, point.x, point.y, tmpPoint)) {
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    point.offset(tmpPoint.x, tmpPoint.y); //调整point的坐标
                    boolean canPullLeft = canRefresh(child, point);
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
    public static boolean canScrollLeft(View scrollableView) {
        // Below API 14, a list can scroll back when it has children and either its first visible
        // position is past 0 or its first child's top sits above the top padding. For example,
        // position 0 with a child top of -10 and padding 0 gives true. Any other view answers by a
        // positive scrollY.
        if (Build.VERSION.SDK_INT < 14) {
            return scrollableView instanceof AbsListView
                    ?((AbsListView)scrollableView).getChildCount() > 0
                    && (((AbsListView)scrollableView).getFirstVisiblePosition() > 0
                    || ((AbsListView)scrollableView).getChildAt(0).getTop() < scrollableView.getPaddingTop())
                    :scrollableView.getScrollY() > 0;
        } else {
            // Direction -1 asks about scrolling toward the content's start. canScrollRight uses 1 for the end.
            return scrollableView.canScrollHorizontally(-1);
        }
    }

    /**
     * 能否向右滑动
     */
    public static boolean canScrollRight(View scrollableView) {
        // Below API 14, a list answers true when its last visible position is before its last
        // child index, or when its last child's bottom exceeds the bottom padding. Any other view
        // answers by a negative scrollY.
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
        return canRefresh(content,mActionEvent);
    }
    @Override
    public boolean canLoadMore(View content) {
        return canLoadMore(content,mActionEvent,mEnableLoadMoreWhenContentNotFull);
    }
}

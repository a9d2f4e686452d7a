/*
 * SwipeRefreshLayout that stops intercepting a drag once it is clearly horizontal, so horizontally
 * scrolling children get the gesture. Every other event goes to the normal pull-to-refresh
 * handling.
 */
package cn.pelnevik.module.community.circle.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 横向滑动时不拦截触摸事件的SwipeRefreshLayout
 */
public class FixedSwipeRefreshLayout extends SwipeRefreshLayout {
    private float lastTouchX;
    private float lastTouchY;
    private int touchSlop;

    public FixedSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down position is the reference for measuring later moves. The event still
                // goes to super so refresh tracking starts.
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                //只有当滑动的距离Y轴小于X轴的距离且大于系统滑动距离时，才不拦截
                float xDiff = Math.abs(event.getX() - lastTouchX);
                float yDiff = Math.abs(event.getY() - lastTouchY);
                // With a slop of 8, a move of dx 20 and dy 5 returns false and leaves the gesture
                // to the child. A move of dx 6 and dy 30 falls through to super.
                if (xDiff > touchSlop && xDiff > yDiff) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(event);
    }
}

/*
 * Pull-to-refresh container that stops intercepting a gesture once it has moved sideways more than
 * the system touch slop and more than it moved vertically, which leaves horizontal scrolling to
 * the child. All other events go through the normal SwipeRefreshLayout logic.
 */
package cn.pelnevik.www.covermedia.community.base.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FixedSwipeRefreshLayout extends SwipeRefreshLayout {

    private float downX, downY;
    private int touchSlop;

    public FixedSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();
                float diffX = Math.abs(curX - downX);
                float diffY = Math.abs(curY - downY);
                // With a slop of 8 px, a move from (100,100) to (120,105) gives diffX 20 and diffY
                // 5, so it returns false; a move to (105,130) falls through to super.
                if(diffX > touchSlop && diffX > diffY) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}

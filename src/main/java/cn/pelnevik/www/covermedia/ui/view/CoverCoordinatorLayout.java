/*
 * Extends CoordinatorLayout to notice when a vertical drag ends and to report, through a
 * ScrollFinishListener, the moment its own scroll offset stops changing. dispatchTouchEvent
 * classifies each gesture as vertical or not on every move; on release of a vertical gesture it
 * posts a check to scrollHandler, which reschedules itself every scrollCheckDelay milliseconds
 * until two readings of getScrollY match. setEnableScrollWatch can turn the release check off.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.pelnevik.www.covermedia.ui.widget.headviewpager.HeaderViewPager;

public class CoverCoordinatorLayout extends CoordinatorLayout {
    private boolean verticalScroll = false;
    /**
     * Position of the last ACTION_DOWN; moves are measured from it, not from the previous move.
     */
    private float lastTouchX, lastTouchY;
    private int touchSlop;
    private long scrollCheckDelay = 100;
    private boolean scrollWatchEnabled = true;

    public boolean isScrollWatchEnabled() {
        return scrollWatchEnabled;
    }

    public CoverCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private HeaderViewPager.ScrollFinishListener scrollFinishListener;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        float xDiff = Math.abs(x - lastTouchX);
        float yDiff = Math.abs(y - lastTouchY);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                verticalScroll = false;
                lastTouchX = x;
                lastTouchY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (verticalScroll && scrollWatchEnabled) {
                    scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(0, this), scrollCheckDelay);
                }

                break;
            case MotionEvent.ACTION_MOVE:
                touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // A move counts as vertical only when the vertical distance passes the touch slop
                // and exceeds the horizontal one; moves inside the slop keep the previous
                // classification. Example: slop 8, xDiff 3, yDiff 20 marks the gesture vertical.
                if (xDiff > touchSlop && xDiff > yDiff) {
                    verticalScroll = false;
                } else if (yDiff > touchSlop && yDiff > xDiff) {
                    verticalScroll = true;
                }
                break;
        }
        super.dispatchTouchEvent(ev);
        // Returns true whatever super returned, so every event is reported as consumed.
        return true;
    }

    public void setEnableScrollWatch(boolean enabled) {
        scrollWatchEnabled = enabled;
    }

    // Polls the scroll position until it stops changing, then reports the scroll as finished
    private Handler scrollHandler = new Handler() {

        // Kept across gestures and starts at 0, so a first check that reads getScrollY 0 reports
        // finished right away; if it reads 240, that value is stored and checked again 100 ms
        // later.
        private int lastScrollY = 0;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            View v = (View) msg.obj;
            switch (msg.what) {
                case 0:
                    if (lastScrollY == v.getScrollY()) {
                        if (scrollFinishListener != null)
                            scrollFinishListener.onScrollFinished();
                    } else {
                        lastScrollY = v.getScrollY();
                        scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(0, v), scrollCheckDelay);
                    }
                    break;
            }
        }
    };

    public void setScrollFinishListener(HeaderViewPager.ScrollFinishListener scrollFinishListener) {
        this.scrollFinishListener = scrollFinishListener;
    }
}

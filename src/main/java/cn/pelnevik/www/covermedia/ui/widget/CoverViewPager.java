/*
 * A ViewPager whose swiping can be switched off, and is off by default. While canScroll is false,
 * both touch hooks return false, so the pager neither intercepts nor consumes touches and user
 * swipes never change pages.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CoverViewPager extends ViewPager {
    public CoverViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    private boolean canScroll = false;

    public boolean isCanScroll() {
        return canScroll;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }


}

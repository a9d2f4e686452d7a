/*
 * Swipe paging is gated by one flag that both touch hooks check; while it is false every touch
 * goes past this pager to its children and parents, and setCurrentItem still changes pages.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose paging by swipe can be switched off with setScroll(false); pages can still be
 * changed with setCurrentItem.
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    private boolean scroll = true;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits: when scroll is false the pager neither intercepts nor consumes touches,
        // and the parent's touch handling is never run.
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scroll && super.onTouchEvent(ev);
    }
}

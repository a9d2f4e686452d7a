/*
 * A ViewPager whose touch interception and measuring both defer to ViewPager unchanged; it also
 * keeps a scroll flag that callers can set.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NestViewpager extends ViewPager {

    /**
     * Starts true; setCanScroll overwrites it with whatever the caller passes.
     */
    private boolean canScroll = true;

    public NestViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returns ViewPager's own decision unchanged.
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps ViewPager's measured size as it is.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * 设置其是否能滑动换页
     *
     * @param canScroll
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}

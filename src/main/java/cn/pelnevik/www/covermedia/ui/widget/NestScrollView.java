/*
 * A NestedScrollView that reports each scroll-position change to one optional listener, after the
 * base class has handled it.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class NestScrollView extends NestedScrollView {
    /**
     * Null until setScrollViewListener is called; only one listener is held, so a later call
     * replaces the earlier one.
     */
    private ScrollViewListener scrollViewListener = null;

    public NestScrollView(Context context, AttributeSet attrs) { super(context, attrs); }
    public NestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);

        // With no listener set, the scroll is handled by the base class alone.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged2(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        /**
         * Receives the new offsets (x, y) and the previous ones (oldx, oldy), in the same order as
         * onScrollChanged.
         */
        void onScrollChanged2(NestedScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

}

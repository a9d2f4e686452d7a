/*
 * NestedScrollView that reports scroll changes only while a finger is down. Scrolling that
 * continues after the finger lifts, such as a fling, is not reported.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class ObservableScrollView extends NestedScrollView {

    private OnScrollListener scrollListener = null;
    private boolean touching;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only DOWN and MOVE set the flag. UP, CANCEL and the multi-pointer actions, whose action
        // codes differ, clear it. The flag is set before the event is passed on, so any scroll
        // caused by this event already sees it.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                break;
            default:
                touching = false;
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!touching) {
            return;
        }
        if (scrollListener != null) {
            scrollListener.onScrolled();
        }
    }

    public interface OnScrollListener {
        void onScrolled();
    }

    public void setScrollViewListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}

/*
 * Grid view that can grow to show every row when its height is wrap_content. It can also pass
 * touches that land outside any item to a listener set through setOnTouchInvalidPositionListener.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;

public class ImageGridView extends GridView {

    private OnTouchInvalidPositionListener touchListener;

    public ImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int heightMeasureSpecCustom;
        // For wrap_content the height spec becomes AT_MOST with Integer.MAX_VALUE >> 2, the
        // largest size a MeasureSpec can carry, so GridView measures the full height of all rows
        // instead of the parent's limit. Layout params must already be set when this runs.
        if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            heightMeasureSpecCustom = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        } else {
            heightMeasureSpecCustom = heightMeasureSpec;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpecCustom);

    }


    public void setOnTouchInvalidPositionListener(
            OnTouchInvalidPositionListener listener) {
        touchListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener == null) {
            return super.onTouchEvent(event);
        }
        // With a listener set, a disabled grid claims the event only when it is clickable or
        // long-clickable, and does no scrolling or selection.
        if (!isEnabled()) {
            return isClickable() || isLongClickable();
        }
        final int action = event.getActionMasked();
        final int motionPosition = pointToPosition((int) event.getX(),
                (int) event.getY());
        // The touch hit no item, for example empty space after the last cell. The grid still
        // processes the event, but the listener's answer decides whether it counts as consumed.
        if (motionPosition == INVALID_POSITION) {
            super.onTouchEvent(event);
            return touchListener.onInvalidTouch(action);
        }
        return super.onTouchEvent(event);
    }

    public interface OnTouchInvalidPositionListener {
        /**
         * @return Whether the event was consumed or not.
         */
        boolean onInvalidTouch(int action);
    }
}

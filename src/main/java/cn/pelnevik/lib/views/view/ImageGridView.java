package cn.pelnevik.lib.views.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * GridView that can expand to show every item and reports touches that land between or outside
 * items.
 */
public class ImageGridView extends GridView {

    private OnTouchInvalidPositionListener touchListener;

    public ImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度为 wrap_content 时按最大高度测量，让GridView完整显示所有条目
        int expandSpec ;
        // MAX_VALUE >> 2 is used because the top two bits of a MeasureSpec hold the mode; a larger
        // size would corrupt it.
        if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        } else {
            expandSpec = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener == null) {
            return super.onTouchEvent(event);
        } else {
            if (!isEnabled()) {
                // A disabled view that is clickable still consumes the touch
                // events, it just doesn't respond to them.
                return isClickable() || isLongClickable();
            }
            int eventX = (int) event.getX();
            int eventY = (int) event.getY();
            // The grid still processes the touch, but the listener's result decides whether it is
            // consumed.
            if (pointToPosition(eventX, eventY) == INVALID_POSITION) {
                super.onTouchEvent(event);
                return touchListener.onTouchInvalidPosition(event.getActionMasked());
            } else {
                return super.onTouchEvent(event);
            }
        }
    }

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        this.touchListener = listener;
    }

    public interface OnTouchInvalidPositionListener {
        /*
            @description: Called for a touch event whose x, y location is not
                                      currently over an item.
            @param motionEvent The masked action of the touch event.
            @return True if the callback consumed the touch event, false otherwise.
        */
        boolean onTouchInvalidPosition(int motionEvent);
    }
}

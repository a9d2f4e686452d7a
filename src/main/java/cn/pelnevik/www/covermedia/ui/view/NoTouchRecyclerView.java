/*
 * RecyclerView whose own touch handling stays off until setCanTouch(true) is called.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 该Recycler view 没有触摸事件
 * 顾名思义
 * */
public class NoTouchRecyclerView extends RecyclerView{

    private boolean canTouch = false;

    public NoTouchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCanTouch() {
        return canTouch;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    /**
     * When touch is off, returning false leaves the event unconsumed by this view's own handler,
     * so the list does not scroll on touch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if(isCanTouch()) {
            return super.onTouchEvent(e);
        } else {
            return false;
        }
    }
}

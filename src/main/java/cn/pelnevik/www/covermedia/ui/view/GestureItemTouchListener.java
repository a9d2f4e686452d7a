/*
 * Turns raw touches on a RecyclerView into item click and long-press callbacks. Every event goes
 * to one GestureDetectorCompat, whose listener finds the child under the touch point and passes
 * its ViewHolder to the abstract hooks. Touches on empty space between items call nothing.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.GestureDetectorCompat;

public abstract class GestureItemTouchListener implements RecyclerView.OnItemTouchListener {

    private RecyclerView recyclerView;
    private GestureDetectorCompat gestureDetector;

    public GestureItemTouchListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new TapGestureListener());
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Returning false after feeding the detector leaves scrolling and child clicks to the
        // RecyclerView itself.
        gestureDetector.onTouchEvent(e);

        return false;
    }

    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public void onLongPress(MotionEvent e) {

            View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (view != null) {
                GestureItemTouchListener.this.onItemLongPress(recyclerView.getChildViewHolder(view));
            }
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            // Fires on the first release, without waiting to rule out a double tap, so a double
            // tap produces two item clicks.
            View view = recyclerView.findChildViewUnder(e.getX(), e.getY());

            if (view != null) {
                GestureItemTouchListener.this.onItemClick(recyclerView.getChildViewHolder(view));
            }
            return true;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /** Hook for subclasses that follow the touch direction; nothing to do by default. */
    public void onTouchStateChanged(boolean isVerticalTouch) {
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onItemLongPress(RecyclerView.ViewHolder vh);
}

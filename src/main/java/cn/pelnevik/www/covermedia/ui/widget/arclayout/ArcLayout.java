/*
 * Places all visible children in onLayout, ignoring RelativeLayout's own rules, on a half circle
 * around the bottom-middle point. They are spaced evenly from left to right, and each child is
 * centred on its point at its measured size.
 */
package cn.pelnevik.www.covermedia.ui.widget.arclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Lays its children out evenly on a half circle opening downwards, centred at the bottom middle
 * (the "more" share menu).
 */
public class ArcLayout extends RelativeLayout {

    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                count++;
            }
        }
        // With no visible child there is nothing to place, and the angle step below would divide
        // by zero.
        if (count == 0) {
            return;
        }
        int width = r - l;
        int height = b - t;
        float cx = width / 2f;
        float cy = height;
        // The radius is 0.75 of whichever is smaller, half the width or the full height, so the
        // arc fits inside the layout with room for the children.
        float radius = Math.min(width / 2f, height) * 0.75f;
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Angles run from pi (left) to 0 (right): with three children they are pi, pi/2 and 0,
            // giving left, top and right; a single child goes straight up.
            double angle = count == 1 ? Math.PI / 2 : Math.PI - Math.PI * index / (count - 1);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int x = (int) (cx + radius * Math.cos(angle) - w / 2f);
            int y = (int) (cy - radius * Math.sin(angle) - h / 2f);
            child.layout(x, y, x + w, y + h);
            index++;
        }
    }
}

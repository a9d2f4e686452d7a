/*
 * Draws a separator after each visible RecyclerView child and reserves space for it. The
 * constructor loads a divider drawable from the theme attribute in ATTRS; the four-argument form
 * also sets a thickness and a solid-colour Paint. In onDraw, orientation 1 draws horizontal bars
 * below each child across the padded width. Any other value, and only 0 gets past the constructor,
 * draws vertical bars right of each child across the padded height.
 */
package cn.pelnevik.business.common.location.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    protected static final int[] ATTRS = new int[] { 16843284 };
    protected Drawable divider;
    protected Paint paint;
    protected int orientation;
    /**
     * Thickness in pixels, used both for the drawn bar and for the reserved offset; stays 2 unless
     * the four-argument constructor sets it.
     */
    protected int dividerHeight = 2;

    public ListDividerDecoration(Context context, int orientation) {
        // Only 0 and 1 are accepted; any other value throws before a field is set.
        if (orientation != 1 && orientation != 0) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }

        this.orientation = orientation;
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        // getDrawable gives null when the theme defines nothing for the attribute, which is why
        // both draw methods test divider before use.
        divider = a.getDrawable(0);
        // The TypedArray goes back to the framework here and must not be read afterwards.
        a.recycle();
    }

    public ListDividerDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        this(context, orientation);
        this.dividerHeight = dividerHeight;
        paint = new Paint(1);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }



    protected void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            // For example, a child with bottom 300, bottomMargin 4 and dividerHeight 2 gets a bar
            // from y 304 to 306, spanning the padded width.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + this.dividerHeight;
            if (this.divider != null) {
                this.divider.setBounds(left, top, right, bottom);
                this.divider.draw(c);
            }
            // When both the theme drawable and the paint exist, both are drawn over the same
            // bounds, with the paint rect on top.
            if (this.paint != null) {
                c.drawRect((float)left, (float)top, (float)right, (float)bottom, this.paint);
            }
        }

    }

    protected void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            int left = child.getRight() + params.rightMargin;
            int right = left + this.dividerHeight;
            if (this.divider != null) {
                this.divider.setBounds(left, top, right, bottom);
                this.divider.draw(c);
            }

            if (this.paint != null) {
                c.drawRect((float)left, (float)top, (float)right, (float)bottom, this.paint);
            }
        }

    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom edge gets space, whatever the orientation. That is the gap drawVertical
        // paints into below each child.
        outRect.set(0, 0, 0, this.dividerHeight);
    }

    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (this.orientation == 1) {
            this.drawVertical(c, parent);
        } else {
            this.drawHorizontal(c, parent);
        }

    }
}

/*
 * Puts a solid-colour bar of fixed thickness between items of a linear list. getItemOffsets opens
 * a gap before every item except the first. The gap is on the left for RecyclerView.HORIZONTAL and
 * on the top for any other orientation value. onDrawOver fills that gap with the paint after the
 * items are drawn. Only attached children are visited, so each frame paints only the visible gaps.
 */
package cn.pelnevik.www.covermedia.decoration2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分割线
 */

public class SimpleDividerDecoration extends RecyclerView.ItemDecoration{

    // 方向
    private final int orientation;
    // 间隔尺寸
    private final int dividerSize;
    // 画笔
    private final Paint paint;

    public SimpleDividerDecoration(int orientation, int dividerSize, int color) {
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
    }

    /**
     * 绘制横向Item间隔
     */
    private void drawVerticalDividers(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint == null) {
            return;
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            // The first adapter item has no gap before it, so nothing is painted there. Example:
            // with dividerSize 2 and a child whose left is 100, the bar covers 98 to 100, which is
            // the space reserved by its left offset.
            if (child != null && parent.getChildAdapterPosition(child) != 0) {
                final int left = child.getLeft() - (dividerSize);
                final int top = child.getTop();
                final int right = child.getLeft();
                final int bottom = child.getBottom();
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    /**
     * 绘制竖向Item间隔
     */
    private void drawHorizontalDividers(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint == null) {
            return;
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (child != null && parent.getChildAdapterPosition(child) != 0) {
                final int left = child.getLeft();
                // The same as the horizontal case, but the bar occupies the dividerSize pixels
                // just above the child's top.
                final int top = child.getTop() - dividerSize;
                final int right = child.getRight();
                final int bottom = child.getTop();
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    /**
     * 横向Item位置数据设置
     */
    private void applyHorizontalOffset(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int itemPosition) {
        outRect.left = (itemPosition == 0 ? 0 : dividerSize);
    }

    /**
     * 竖向Item位置数据设置
     */
    private void applyVerticalOffset(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int itemPosition) {
        // Only top is set; the other sides stay zero from the super call.
        outRect.top = itemPosition == 0 ? 0 : dividerSize;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Offsets use the layout position while drawing checks the adapter position. Both treat
        // position 0 as having no gap.
        final int itemPosition = parent.getChildLayoutPosition(view);

        if (orientation == RecyclerView.HORIZONTAL) {
            applyHorizontalOffset(outRect, view, parent, state, itemPosition);
        } else {
            applyVerticalOffset(outRect, view, parent, state, itemPosition);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // A horizontal list is separated by vertical bars, which is why the method names cross
        // over.
        if (orientation == RecyclerView.HORIZONTAL) {
            drawVerticalDividers(c, parent, state);
        } else {
            drawHorizontalDividers(c, parent, state);
        }
    }
}

/*
 * Draws a divider drawable between the cells of a GridLayoutManager list. getItemOffsets reserves
 * the drawable's intrinsic width to the right of each cell and its intrinsic height below it. It
 * skips one of these for cells whose position closes a span group. onDraw then paints into those
 * strips using each child's index among the attached views. Both methods cast the layout manager
 * to GridLayoutManager, so the list must use one.
 */
package cn.pelnevik.www.covermedia.decoration2;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid列表的分割线ItemDecoration
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * One drawable instance is re-bounded and drawn for every strip in turn.
     */
    private Drawable divider;

    /**
     * @param divider 分割线的绘制
     */
    public GridDividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    /**
     * The bottom strip starts below the child's bottom margin. It is widened by the divider width
     * so it also fills the corner where a right strip and a bottom strip meet.
     */
    private void drawBottomDivider(Canvas c, RecyclerView parent, int position) {
        View child = parent.getChildAt(position);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getBottom() + params.bottomMargin;
        int bottom = top + divider.getIntrinsicHeight();
        int left = child.getLeft() - params.leftMargin;
        int right = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    /**
     * The right strip sits past the child's right margin and is lengthened by the divider height
     * to cover the same corner from above.
     */
    private void drawRightDivider(Canvas c, RecyclerView parent, int position) {
        View child = parent.getChildAt(position);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getTop() - params.topMargin;
        int bottom = child.getBottom() + params.bottomMargin + divider.getIntrinsicHeight();
        int left = child.getRight() + params.rightMargin;
        int right = left + divider.getIntrinsicWidth();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int spanCount =
                ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int orientation =
                ((GridLayoutManager) parent.getLayoutManager()).getOrientation();
        int position = parent.getChildLayoutPosition(view);
        // The arithmetic treats each item as one span. With spanCount 3, positions 2, 5 and 8 give
        // (position+1)%3 == 0, so in a vertical grid they get only bottom spacing.
        if (orientation == RecyclerView.VERTICAL && (position + 1) % spanCount == 0) {//竖向，最后一列不需要右边的分割线
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else if (orientation == RecyclerView.HORIZONTAL && (position + 1) % spanCount == 0) {//横向，最后一行不需要底部的分割线
            // In a horizontal grid the span axis is vertical, so the last cell of each column
            // loses its bottom strip instead.
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int spanCount =
                ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int orientation =
                ((GridLayoutManager) parent.getLayoutManager()).getOrientation();
        //不能整除的数量为最后一行的数量
        int residue = childCount % spanCount;
        // residue is the size of the final row. With 7 children and 3 spans it is 1, so only index
        // 6 is the last row. With 6 children it would be 0, so it becomes 3 and the whole last
        // full row is treated as last.
        if (residue == 0) residue = spanCount;
        for (int index = 0; index < childCount; index++) {
            boolean drawBottom = true;
            boolean drawRight = true;
            // Vertical grids skip the right line on the last column and the bottom line on the
            // last row; horizontal grids swap the two roles.
            if (orientation == RecyclerView.VERTICAL && (index + 1) % spanCount == 0)
                drawRight = false;
            if (orientation == RecyclerView.VERTICAL && index >= childCount - residue)
                drawBottom = false;
            if (orientation == RecyclerView.HORIZONTAL && (index + 1) % spanCount == 0)
                drawBottom = false;
            if (orientation == RecyclerView.HORIZONTAL && index >= childCount - residue)
                drawRight = false;
            // Each cell draws its own bottom and right strips, so no strip is painted twice.
            if (drawBottom)
                drawBottomDivider(c, parent, index);
            if (drawRight)
                drawRightDivider(c, parent, index);
        }
    }
}

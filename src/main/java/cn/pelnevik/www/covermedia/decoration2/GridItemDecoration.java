/*
 * Reserves gaps and paints a drawable divider between the cells of a grid that a GridLayoutManager
 * lays out. getItemOffsets gives each cell space on its trailing side and at its bottom. It leaves
 * that space out at the end of a span line and in the final partial line. onDraw paints the
 * divider into those gaps. Both methods work out the last-line size from the item count and span
 * count in the same way, so the painted lines match the reserved space. The drawable's intrinsic
 * width sets the thickness of lines between spans, and its intrinsic height sets the thickness of
 * lines across them.
 */
package cn.pelnevik.www.covermedia.decoration2;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bingtuan.android.app.R;

/**
 *
 * 当RecylerView加载GridLayoutManager时，使用此类绘制分割线
 *
 */

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Used for both offsets and drawing. setBounds is called before each draw, so the bounds only
     * ever hold the last painted line.
     */
    private Drawable divider;

    public GridItemDecoration(Drawable divider) {

        this.divider = divider;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int allCount = parent.getAdapter().getItemCount();
        int columnCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int orientation = ((GridLayoutManager)parent.getLayoutManager()).getOrientation();
        int curItemPosition = parent.getChildLayoutPosition(view);

        // 最后一排的数量
        int countMOD = (allCount % columnCount);
        // Number of items in the final line, or a full line when the count divides evenly.
        // Example: 10 items in 3 spans gives countMOD 1, so only position 9 is in the last line. 9
        // items gives 3, so positions 6 to 8 are.
        int lastRowCount = countMOD == 0 ? columnCount : countMOD;

        //只处理含有channel_image的item
        View v =  view.findViewById(R.id.channel_image);
        // Views without this child get no offsets from this decoration.
        if(v==null)
            return;


        //bottom间隔
        if(orientation == GridLayoutManager.VERTICAL) {
            // Vertical grids: cells outside the last line get a bottom gap, and cells that don't
            // end a line also get a trailing gap. With 3 spans, position 2 satisfies (2+1)%3==0,
            // so it gets only the bottom gap.
            if (curItemPosition < allCount - lastRowCount) {
                if ((curItemPosition + 1) % columnCount == 0) {
                    outRect.set(0, 0, 0, divider.getIntrinsicHeight());
                } else {
                    outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
                }
            } else if ((curItemPosition + 1) % columnCount == 0) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
            }
        }


        // Horizontal grids swap the roles because the span runs down. The end of a span loses the
        // bottom gap, and the last column loses the trailing gap.
        if(orientation == GridLayoutManager.HORIZONTAL)
        {
            if (curItemPosition < allCount - lastRowCount)
            {
                if ((curItemPosition + 1) % columnCount == 0)
                {
                    outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
                } else
                {
                    outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
                }
            } else if ((curItemPosition + 1) % columnCount == 0)
            {
                outRect.set(0, 0, 0, 0);
            } else
            {
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        int allCount = parent.getAdapter().getItemCount();
        int columnCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int orientation = ((GridLayoutManager)parent.getLayoutManager()).getOrientation();
        // 最后一排的数量

        int countMOD = (allCount % columnCount);
        int lastRowCount = countMOD == 0 ? columnCount : countMOD;

        // Applies the same line-end and last-line rules as getItemOffsets to index i. The helpers
        // look up the child at that index and do nothing when none is attached.
        for (int i = 0; i < allCount; i++)
        {

            boolean needRightDivider = true;
            boolean needBottomDivider = true;

            if (orientation == GridLayoutManager.VERTICAL &&  (i + 1) % columnCount == 0)
                needRightDivider = false;

            //最后一排不画底部分割线
            if (orientation == GridLayoutManager.VERTICAL && i >= (allCount - lastRowCount))
                needBottomDivider = false;

            if (orientation == GridLayoutManager.HORIZONTAL && (i+1) % columnCount == 0)
                needBottomDivider = false;

            if (orientation == GridLayoutManager.HORIZONTAL && i >= (allCount -lastRowCount))
                needRightDivider = false;

            if (needBottomDivider)
                drawBottomDivider(c, parent, i);

            if (needRightDivider)
                drawRightDivider(c, parent, i);
        }
    }

    //横向的分割线
    private void drawBottomDivider(Canvas c, RecyclerView parent, int curIndex) {

        View child = parent.getChildAt(curIndex);
        if (child == null)
            return;
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getBottom() + params.bottomMargin;
        int bottom = top + divider.getIntrinsicHeight();
        int left = child.getLeft() - params.leftMargin;
        // Extends past the right margin by the divider width, so the bottom line also covers the
        // corner where it meets the neighbouring right line.
        int right = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    //竖向的分割线
    private void drawRightDivider(Canvas c, RecyclerView parent, int curItemIndex) {

        View child = parent.getChildAt(curItemIndex);
        if (child == null)
            return;
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        int top = child.getTop() - params.topMargin;
        // Extended down by the divider height for the same reason, which fills the corner below
        // the cell.
        int bottom = child.getBottom() + params.bottomMargin + divider.getIntrinsicHeight();
        int left = child.getRight() + params.rightMargin;
        int right = left + divider.getIntrinsicWidth();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);

    }

}

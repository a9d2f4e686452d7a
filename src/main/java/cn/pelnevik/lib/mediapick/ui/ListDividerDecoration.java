/*
 * Draws thin grey divider lines between rows of a RecyclerView list. getItemOffsets reserves a 3
 * dp gap under each item, and onDraw paints a line about 0.67 dp tall at the top of that gap,
 * starting 60 dp from the left edge.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.common.utils.DensityUtils;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * A value of -1 means the height has not yet been converted to pixels; onDraw fills it in on
     * first use because the conversion needs a Context.
     */
    private int dividerHeight = -1;
    private Paint paint;

    public ListDividerDecoration() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = (int) DensityUtils.dpToPx(3, view.getContext());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if(dividerHeight == -1){
            dividerHeight = (int)DensityUtils.dpToPx(0.6666667f, parent.getContext());
        }
        paint.setColor(Color.parseColor("#eaeaea"));
        int left = (int)DensityUtils.dpToPx(60, parent.getContext());
        int right = parent.getRight();
        int count = parent.getChildCount();
        // The loop stops one short, so the last attached child gets no line: 5 children draw 4
        // lines, and 0 or 1 children draw none.
        for(int i=0;i<count-1;i++){
            View child = parent.getChildAt(i);
            c.drawRect(left,child.getBottom(),right,child.getBottom()+dividerHeight,paint);
        }
    }
}

/*
 * Adds spacing around items of view type 3 in a two-column grid served by a
 * GoodSelectionGridAdapter. Other items get no offset from this decoration. The divider drawable
 * is read from the theme's listDivider attribute.
 */
package cn.pelnevik.www.covermedia.decoration2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.adapter.GoodSelectionGridAdapter;

/**
 * RecyclerView分割线
 */

public class ListDividerDecoration extends RecyclerView.ItemDecoration{

    public final int[] attrs = new int[] { android.R.attr.listDivider };

    private Drawable divider;

    private Paint dividerPaint;

    /**
     * Gap size in pixels. It stays 1 unless the three-argument constructor sets it.
     */
    private int spacing = 1;

    public ListDividerDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(attrs);
        divider = a.getDrawable(0);
        a.recycle();
    }

    public ListDividerDecoration(Context context, int dividerSpacing, int color) {
        this(context);
        this.spacing = dividerSpacing;
        this.dividerPaint = new Paint();
        dividerPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Requires the list's adapter to be a GoodSelectionGridAdapter; any other adapter fails
        // this cast.
        GoodSelectionGridAdapter rcAdapter = ((GoodSelectionGridAdapter)parent.getAdapter());
        int position = parent.getChildAdapterPosition(view);

        if(parent.getChildAdapterPosition(view) <= rcAdapter.getItemCount() - 1) {
            int itemViewType = rcAdapter.getMyItemViewType(position);
            if (itemViewType==3) {
                outRect.top = spacing;
                outRect.bottom = 0;
                // Even positions are treated as the left column. With spacing 10, even items get
                // left 10 and right 5, and odd items get left 5 and right 10. The inner gap then
                // totals 10, the same as the outer edges.
                if (position % 2 == 0) {
                    outRect.left = spacing;
                    outRect.right = spacing/2;
                }else{
                    outRect.left = spacing/2;
                    outRect.right = spacing;
                }
            }
        }
    }

}

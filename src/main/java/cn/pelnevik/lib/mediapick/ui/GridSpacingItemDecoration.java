/*
 * Sets the gaps around each cell of a RecyclerView grid. With a span count given to the
 * constructor it uses that count and the includeEdge rule. Otherwise it reads the span count from
 * a GridLayoutManager and always puts gaps on the outer sides. Only the first row gets a top gap,
 * and every cell gets a bottom gap, so rows stay one spacing apart. With any other layout manager,
 * offsets stay at zero.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.common.utils.DensityUtils;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * A value of -1 means unset; the layout-manager path replaces it with 3dp on first use and
     * keeps that value for later calls.
     */
    private int spacing = -1;
    /**
     * A value of -1 or 0 means the column count comes from the GridLayoutManager at layout time.
     */
    private int spanCount = -1;
    private boolean includeEdge;

    public GridSpacingItemDecoration() {

    }

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * A fixed column count instead of the layout manager's; with includeEdge the outer columns get
     * a gap on their outer side too, without it they get none.
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // GridLayoutManager
        if (spanCount > 0) {
            // The column comes from the adapter position, so each position in a row is assumed to
            // take one span.
            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;
            // Example, 3 columns and spacing 30: with edges left/right are 30/10, 20/20, 10/30;
            // without edges 0/20, 10/10, 20/0.
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
            } else {
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
            }
            // Only the first row gets a top gap; later rows take their upper gap from the bottom
            // gap of the row above.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
            return;
        }
        // Reached only when no span count was given; the gap is split like the includeEdge branch,
        // with outer gaps on both sides.
        RecyclerView.LayoutManager gridLayoutManager = parent.getLayoutManager();
        // Needs the view's context to convert dp, so the default is resolved here and not in the
        // constructor.
        if (spacing == -1){
            spacing = (int) DensityUtils.dpToPx(3, view.getContext());
        }
        if (gridLayoutManager instanceof GridLayoutManager){
            int spanCount = ((GridLayoutManager) gridLayoutManager).getSpanCount();
            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;
            outRect.left = (spanCount - column) * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount){
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        }


    }
}

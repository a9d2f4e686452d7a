package cn.pelnevik.lib.mediapick.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.common.utils.DensityUtils;

/**
 * Gives grid cells even spacing; with no argument the spacing defaults to 3dp, worked out on first
 * use.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing = -1;

    public GridSpacingItemDecoration() {

    }

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // GridLayoutManager
        RecyclerView.LayoutManager gridLayoutManager = parent.getLayoutManager();
        if (spacing == -1){
            spacing = (int) DensityUtils.dpToPx(3, view.getContext());
        }
        if (gridLayoutManager instanceof GridLayoutManager){
            int spanCount = ((GridLayoutManager) gridLayoutManager).getSpanCount();
            int position = parent.i0(view);
            int column = position % spanCount;
            // Left and right split the gap by column so every column gets equal width; with 3
            // spans and spacing 9, column 0 gets left 9 and right 3.
            outRect.left = (spanCount - column) * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets a top gap; every row gets a bottom gap, so rows are
            // separated by one spacing.
            if (position < spanCount){
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        }


    }
}

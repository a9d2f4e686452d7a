/*
 * Sets horizontal insets for a two-column GridLayoutManager list. The span-0 item gets the outer
 * gap on its left and half the inner gap on its right; any other span index gets the mirror image,
 * so the halves meet as one inner gap. Full-width items get nothing. With any other layout manager
 * only a fixed bottom gap is added.
 */
package cn.pelnevik.www.covermedia.decoration2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.record.R;

/**
 * 针对GridLayoutManager或者普通RecyclerView的Item间距控制器
 * 如果当前布局管理器是GridLayoutManager，则设置左右两列item的间距
 * 如果当前布局管理器不是GridLayoutManager，则设置item的底部间距
 *
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Used only when the layout manager is not a GridLayoutManager; grid items get no bottom
     * offset.
     */
    private int bottomSpacing;
    /**
     * 两列之间的间隙，每个item各占一半
     */
    protected int sideSpacing;
    /**
     * 两边的留白
     */
    protected int gap;

    public GridSpacingDecoration(Context context) {
        bottomSpacing = (int) context.getResources().getDimension(R.dimen.dp7);
        gap = (int) context.getResources().getDimension(com.bingtuan.android.app.R.dimen.dp10);
        sideSpacing = (int) context.getResources().getDimension(R.dimen.dp7);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {


        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            outRect.bottom = bottomSpacing;
            return;
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        // Under a GridLayoutManager every child carries GridLayoutManager.LayoutParams, so this
        // cast holds once the branch above has passed.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanSize = layoutParams.getSpanSize();
        // The values returned by getSpanSize() and getSpanIndex() are used as the span size and the span index.
        int spanIndex = layoutParams.getSpanIndex();
        //占满整行的item不需要计算间距
        if (spanSize == gridLayoutManager.getSpanCount())
            return;
        //左边的要添加左侧的间距
        if (spanIndex == 0) {
            outRect.left = gap;
            // Integer halving loses a pixel on odd values: if sideSpacing were 7 px, each side
            // would get 3 and the inner gap would be 6 px.
            outRect.right = sideSpacing / 2;
        } else {//右侧的item，添加右侧的间距
            outRect.left = sideSpacing / 2;
            outRect.right = gap;
        }
    }

}

/*
 * GridLayoutManager that refuses vertical scrolling and sizes its RecyclerView from measured item
 * sizes instead of filling the parent, letting a grid sit at full height inside another list.
 * onMeasure calls measureItem once per item and adds one recorded size per row when vertical, or
 * per column when horizontal. The other dimension comes from the first item. An EXACTLY spec from
 * the parent overrides either computed value.
 */
package cn.pelnevik.www.covermedia.community.home.circle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 不可纵向滚动的GridLayoutManager，按子项尺寸测量自身大小
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    /**
     * 通过recycler取得位置0的View并测量，测量后回收该View
     *
     * @param record     记录item的尺寸
     */
    private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] record) {
        // Measures the view the recycler returns for position 0 and then recycles it. If the
        // position is past the item count, or if any exception is thrown and printed, record is
        // left as it was.
        if (position < getItemCount()) {
            try {
                View itemView = recycler.getViewForPosition(0);
                if (itemView != null) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), params.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), params.height);
                    itemView.measure(childWidthSpec, childHeightSpec);
                    // Margins are added so the recorded size is the space the child takes in the
                    // layout.
                    record[0] = itemView.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                    record[1] = itemView.getMeasuredHeight() + params.bottomMargin + params.topMargin;
                    recycler.recycleView(itemView);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Shared by every measureItem call in onMeasure. It keeps the last recorded size, so a skipped
     * or failed measurement repeats the previous size.
     */
    private final int[] childSize = new int[2];

    /**
     * 按每行（列）的子项尺寸累加出宽高
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int count = state.getItemCount();
        int spanCount = getSpanCount();
        int width = 0;
        int height = 0;
        // Example: vertical, spanCount 3, seven items 100 px tall. Rows start at i = 0, 3 and 6,
        // so height = 300, and width is the first item's recorded width.
        for (int i = 0; i < count; i++) {
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);
            if (getOrientation() == HORIZONTAL) {
                if (i % spanCount == 0) {
                    width = width + childSize[0];
                }
                if (i == 0) {
                    height = childSize[1];
                }
            } else {
                if (i % spanCount == 0) {
                    height = height + childSize[1];
                }
                if (i == 0) {
                    width = childSize[0];
                }
            }
        }
        //测量模式为精确值时直接使用给定尺寸，否则使用测量结果
        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
        height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;
        setMeasuredDimension(width, height);
    }
}

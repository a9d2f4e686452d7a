/*
 * Places children left to right and starts a new row when the next child, with its margins, would
 * pass the width inside the padding. onMeasure measures each child that is not GONE and adds up
 * row widths and heights to size the layout when a spec is not EXACTLY. onLayout runs the same
 * wrapping over the measured sizes, groups children into rows with a height per row, then places
 * each row under the one before it. Children must carry MarginLayoutParams, which the layout-param
 * overrides supply and check. onLayout reads measured sizes, so it depends on a prior onMeasure
 * pass.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    /**
     * Children grouped by row, rebuilt from scratch on every onLayout; rowHeights runs parallel,
     * so rowHeights[i] is the height of rows[i], margins included.
     */
    private List<List<View>> rows = new ArrayList<>();
    private List<Integer> rowHeights = new ArrayList<>();


    /**
     * Working buffer for the row being filled; after onLayout it refers to the last stored row,
     * which the next pass clears only after rows itself has been cleared.
     */
    private List<View> rowChildren;

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new ViewGroup.MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false makes ViewGroup convert the params through
        // generateLayoutParams(LayoutParams), so the MarginLayoutParams casts below hold.
        return p instanceof ViewGroup.MarginLayoutParams;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();
        final int parentWidth = getWidth();

        if (rowChildren == null) {
            rowChildren = new ArrayList<>();
        }
        rowChildren.clear();
        int tempRowWidth = 0;
        int tempRowHeight = 0;
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            if (view.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
            int viewWidth = view.getMeasuredWidth();
            int viewHeight = view.getMeasuredHeight();
            // Wrap test against the inner width. Example: inner width 300, row already 250 wide, a
            // 60-wide child with left margin 4 gives 314 > 300, so the current row is stored and
            // the child opens the next one. If the very first child is too wide, an empty row of
            // height 0 is stored first.
            if (tempRowWidth + viewWidth + layoutParams.leftMargin > parentWidth - getPaddingLeft() - getPaddingRight()) {
                rowHeights.add(tempRowHeight);
                List<View> list = new ArrayList<>();
                // A copy is stored because rowChildren is cleared and reused for the next row;
                // storing the buffer itself would empty the saved row.
                list.addAll(rowChildren);
                rows.add(list);
                tempRowHeight = layoutParams.topMargin + viewHeight + layoutParams.bottomMargin;
                rowChildren.clear();
                tempRowWidth = 0;
            }
            tempRowWidth += viewWidth + layoutParams.leftMargin + layoutParams.rightMargin;
            tempRowHeight = Math.max(tempRowHeight, viewHeight + layoutParams.topMargin + layoutParams.bottomMargin);
            rowChildren.add(view);
        }
        rowHeights.add(tempRowHeight);
        // The last row is stored as the buffer itself, since nothing clears it again during this
        // pass.
        rows.add(rowChildren);
        // 记录当前的左上角位置
        int curL = getPaddingLeft();
        int curT = getPaddingTop();
        int size = rows.size();

        // curL moves right by each child's width plus both margins, and curT moves down by the
        // stored row height. For example, rows 40 and 56 high with top padding 8 start at y 8 and
        // 48.
        for (int i = 0; i < size; i++) {
            rowChildren = rows.get(i);
            int rowHeight = rowHeights.get(i);
            for (int j = 0; j < rowChildren.size(); j++) {
                View child = rowChildren.get(j);
                // GONE children are skipped when placing views; they were not added to the rows
                // above either.
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lc = (MarginLayoutParams) child
                        .getLayoutParams();
                int childL = curL + lc.leftMargin;
                int childT = curT + lc.topMargin;
                int childR = childL + child.getMeasuredWidth();
                int childB = childT + child.getMeasuredHeight();
                child.layout(childL, childT, childR, childB);
                curL += child.getMeasuredWidth() + lc.leftMargin
                        + lc.rightMargin;
            }

            curL = getPaddingLeft();
            curT += rowHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes the layout to its content: the widest row and the sum of row heights, each with
        // margins, plus padding.
        final int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        final int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        final int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View view = getChildAt(i);
            if (view.getVisibility() == GONE) {
                continue;
            }
            // measureChild limits children by this view's padding but not by their own margins.
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
            int viewWidth = view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            int viewHeight = view.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
            // 换行
            if (lineWidth + viewWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                // The finished row's width is recorded before lineWidth is reset to the child that
                // starts the new row.
                width = Math.max(width, lineWidth);
                lineWidth = viewWidth;
                height += lineHeight;
                lineHeight = viewHeight;
            } else {
                lineWidth += viewWidth;
                lineHeight = Math.max(lineHeight, viewHeight);
            }

        }
        // 最后一个子View，计入最后一行
        width = Math.max(lineWidth, width);
        // Example: three children each 100 wide with margins, inner width 250, gives rows of 200
        // and 100, so width becomes 200.
        height += lineHeight;
        // EXACTLY takes the spec size. AT_MOST and UNSPECIFIED both take content plus padding, and
        // this value is not capped at the AT_MOST size.
        setMeasuredDimension(
                modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight(),
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height + getPaddingTop() + getPaddingBottom()
        );
    }
}

/*
 * Reserves a gap above qualifying items and fills it with a solid rectangle in the g5_day colour.
 * getDividerType decides per view (1 for a divider, 0 for none), and getOffsetForType turns that
 * into a pixel height. getItemOffsets puts the height into the top offset, and onDraw paints the
 * same strip for each attached child of type 1. The two stay matched because both go through the
 * same pair of methods. FirstItemSkipDecoration overrides only getDividerType.
 */
package cn.pelnevik.www.covermedia.decoration2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

import com.bingtuan.android.app.R;

import java.util.List;

/**
 * 在item顶部添加分隔线，第一个item以及部分类型的item不添加
 *
 */
public class SectionDividerDecoration2 extends RecyclerView.ItemDecoration {

    /**
     * Pixel height of the strip for type 1; subclasses can change it.
     */
    protected int verticalSpacing;
    /**
     * Returned only for type 2, which getDividerType here never produces.
     */
    private final int horizontalSpacing;
    private final Paint paint;
    /**
     * Read once from the day palette and reapplied to the paint before each rectangle.
     */
    private final int color;

    public SectionDividerDecoration2(Context context) {
        verticalSpacing = (int) context.getResources().getDimension(R.dimen.news_list_divider_vertical);
        horizontalSpacing = context.getResources().getDimensionPixelSize(R.dimen.news_list_divider_horizontal);
        color = ContextCompat.getColor(context,
                cn.pelnevik.lib.record.R.color.g5_day);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    /**
     * @param dpSpacing 以dp为单位直接指定的间隔
     */
    public SectionDividerDecoration2(Context context, int dpSpacing) {
        // dpSpacing is converted with the given context; the horizontal value and the colour are
        // the same as in the other constructor.
        verticalSpacing = (int) DensityUtils2.dpToPxForContext(dpSpacing, context);
        horizontalSpacing = context.getResources().getDimensionPixelSize(R.dimen.news_list_divider_horizontal);
        color = ContextCompat.getColor(context,
                cn.pelnevik.lib.record.R.color.g5_day);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    /**
     * 第一个item和部分类型的item不添加分隔线
     *
     * @return 1表示需要分隔线，0表示不需要
     */
    protected int getDividerType(RecyclerView parent, View view) {
        //只有是BaseSuperRecyclerViewAdapter的时候
        if (!(parent.getAdapter() instanceof BaseSuperRecyclerViewAdapter))
            return 0;
        BaseSuperRecyclerViewAdapter adapter
                = (BaseSuperRecyclerViewAdapter) parent.getAdapter();
        //对应的index
        int pos = parent.getChildAdapterPosition(view);
        //没有有效的位置
        if (pos == RecyclerView.NO_POSITION)
            return 0;
        List dataList = adapter.getDataList();
        // The position must lie inside the data list and point to a non-null entry. An adapter
        // position past the list, or a null entry, gets no divider.
        if (dataList != null && pos < dataList.size() &&
                dataList.get(pos) != null) {
            int itemViewType = adapter.getMyItemViewType(pos);
            // Four view types are excluded; an eligible item at position 0 still gets none.
            if (itemViewType != -11002 &&
                    itemViewType != -1011 &&
                    itemViewType != -1001 &&
                    itemViewType != 117) {
                if (pos == 0) {
                    return 0;
                } else
                    return 1;
            }
        }
        return 0;
    }

    /**
     * @param type 1返回垂直间距，2返回水平间距，其他返回0
     */
    protected int getOffsetForType(int type) {

        // Any value other than 1 or 2 gives 0, so unknown types reserve nothing.
        switch (type) {
            case 1:
                return verticalSpacing;
            case 2:
                return horizontalSpacing;
            case 0:
            default:
                return 0;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int top = getOffsetForType(getDividerType(parent, view));
        // set() also zeroes left, right and bottom, replacing anything earlier in outRect.
        outRect.set(0, top, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The save/restore pair brackets the drawing, so the canvas state afterwards matches the
        // state before.
        c.save();
        int childCount = parent.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int dividerType = getDividerType(parent, child);
                if (dividerType == 1) {
                    //在item顶部的间隔中绘制
                    paint.setColor(color);
                    // The rectangle spans the child's width from child.getTop() minus the offset
                    // up to child.getTop(), which is exactly the gap reserved above it.
                    c.drawRect(child.getLeft(), child.getTop() - getOffsetForType(dividerType),
                            child.getRight(), child.getTop(), paint);
                }
            }
        }
        c.restore();
    }
}

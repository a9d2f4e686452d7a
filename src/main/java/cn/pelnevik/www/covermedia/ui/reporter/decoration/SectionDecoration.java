/*
 * Draws group headers and optional dividers for a RecyclerView whose adapter positions match, one
 * for one, the indexes of the list given to setSections. getItemOffsets reserves headerHeight
 * above the first item and above each item whose section differs from the one before it, and
 * reserves dividerHeight above the rest. onDraw then paints into exactly those reserved strips, so
 * both methods must compare sections the same way. onDrawOver paints a header pinned to the top
 * for the first visible item's section, and pushes it up as the last item of that group scrolls
 * away. One Paint is shared, and its color is set again before each fill or text draw.
 */
package cn.pelnevik.www.covermedia.ui.reporter.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.reporter.section.SectionItem;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 记者列表的分组头部
 * 支持滑动分组头部悬挂
 * 同组条目间使用分割线
 */

public class SectionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Indexed by adapter position; positions at or beyond its size get no offset and are not
     * decorated. It starts empty, so no header is drawn before setSections is called.
     */
    private List<? extends SectionItem> sections = new ArrayList<>();
    private final int headerHeight = (int) DensityUtils2.dpToPx(20);
    /**
     * At zero, items in the same group get no gap, and drawDivider returns before drawing
     * anything.
     */
    private final int dividerHeight = (int) DensityUtils2.dpToPx(0);
    private final int headerBgColor;
    private final int textColor;
    private final int dividerColor;
    private final int textPadding = (int) DensityUtils2.dpToPx(16);
    private final Paint paint;

    public SectionDecoration() {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setTextSize(DensityUtils2.spToPx(14));
        headerBgColor = Color.parseColor("#FFF5F7F6");
        dividerColor = Color.parseColor("#FF9BA1AA");
        textColor = Color.parseColor("#FF9BA1AA");
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Skips views that have no adapter position (RecyclerView.NO_POSITION is negative) and
        // positions the list does not cover.
        if (position < 0 || sections.size() < 1 || position > sections.size() - 1) {
            return;
        }

        int top = 0;
        if (position == 0) {
            // 为分组头部留出空间
            top = headerHeight;
        } else {
            final SectionItem item = sections.get(position);
            final SectionItem lastItem = sections.get(position - 1);
            // Compared with equals, so getSection must return non-null for every item after
            // position 0.
            if (item.getSection().equals(lastItem.getSection())) {
                // 为同组条目间的分割线留出空间
                top = dividerHeight;
            } else {
                // 为分组头部留出空间
                top = headerHeight;
            }
        }
        // Only the top inset is set; the header or divider is later drawn in this strip just above
        // the child's top edge.
        outRect.set(0, top, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(v);
            if (position > sections.size() - 1 || position < 0) {
                // Returns instead of skipping, so once one child's position falls outside the
                // list, no later child in this pass is decorated.
                return;
            }
            if (position == 0) {
                // 绘制分组的属性名
                drawHeader(c, v, sections.get(position).getSection());
            } else {
                final SectionItem item = sections.get(position);
                final SectionItem lastItem = sections.get(position - 1);
                if (item.getSection().equals(lastItem.getSection())) {
                    // 绘制同组条目间的分割线
                    drawDivider(c, v);
                } else {
                    // 绘制分组的属性名
                    drawHeader(c, v, sections.get(position).getSection());
                }
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // The cast means this decoration only works with a LinearLayoutManager or a subclass of
        // it.
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (position < 0 || sections.size() < 1) {
            return;
        }

        int top = 0;

        RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(position);
        // The first visible position may have no laid-out holder yet, for example during the first
        // layout; in that case no sticky header is drawn for this frame.
        if (holder == null) {
            return;
        }
        View v = holder.itemView;

        if (position + 1 < sections.size()) {
            final SectionItem item = sections.get(position);
            final SectionItem nextItem = sections.get(position + 1);
            // The pinned header only moves when the next item starts a new group; within a group
            // top stays 0.
            if (!item.getSection().equals(nextItem.getSection())) {
                // 下一条属于其他分组时，将悬停头部上推
                if (v.getHeight() + v.getTop() < headerHeight) {
                    // Example: headerHeight 60px, item top -50 and height 80 give a bottom of 30,
                    // so top = 30 - 60 = -30, and the header spans -30 to 30 with its bottom
                    // following the item's bottom.
                    top = v.getHeight() + v.getTop() - headerHeight;
                }
            }
        }

        // 绘制悬停的属性内容
        drawStickyHeader(c, parent, top, sections.get(position).getSection());
    }

    /**
     * 绘制分割线
     */
    private void drawDivider(Canvas c, View v) {
        // Guard for a zero or negative divider height, which leaves nothing to draw.
        if (dividerHeight <= 0) {
            return;
        }
        paint.setColor(dividerColor);
        c.drawRect(v.getLeft(), v.getTop() - dividerHeight,
                v.getRight(), v.getTop(), paint);
    }

    /**
     * 绘制悬停的头部
     */
    private void drawStickyHeader(Canvas c, RecyclerView parent, int top, String attribute) {
        paint.setColor(headerBgColor);
        c.drawRect(parent.getLeft(), top,
                parent.getRight(), top + headerHeight, paint);

        paint.setColor(textColor);
        // Centers the text vertically: with headerHeight 60, ascent -30 and descent 8, the
        // baseline is (60 + 38) / 2 - 8 = 41 below the header's top.
        float baseline = (headerHeight + (paint.descent() - paint.ascent())) / 2 - paint.descent();
        // Drawn relative to top, so a negative top from onDrawOver moves the background and the
        // text up together.
        c.drawText(attribute, parent.getLeft() + textPadding, top + baseline, paint);
    }

    /**
     * 绘制头部
     */
    private void drawHeader(Canvas c, View v, String attribute) {
        paint.setColor(headerBgColor);
        // Fills the strip reserved by getItemOffsets, from headerHeight above the child's top down
        // to that top.
        c.drawRect(v.getLeft(), v.getTop() - headerHeight,
                v.getRight(), v.getTop(), paint);

        paint.setColor(textColor);
        float baseline = (headerHeight + (paint.descent() - paint.ascent())) / 2 - paint.descent();
        // Uses the same baseline math as drawStickyHeader, measured from the top of the reserved
        // strip.
        c.drawText(attribute, v.getLeft() + textPadding, v.getTop() - headerHeight + baseline, paint);
    }

    /**
     * Stores the given list itself; nothing here requests a relayout, so new offsets apply on the
     * RecyclerView's next layout pass.
     */
    public void setSections(List<? extends SectionItem> sections) {
        this.sections = sections;
    }
}

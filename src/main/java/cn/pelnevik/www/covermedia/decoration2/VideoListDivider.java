/*
 * Draws a horizontal divider below a list item when that item and the next adapter item both have
 * view type 4. onDraw walks the attached child views and looks up each one's adapter position and
 * the type of the following position. It then paints the divider drawable across the child's
 * width, starting at the child's bottom edge and tinted with the theme colour g2. getItemOffsets
 * keeps the base class offsets, so no extra space is reserved for the line.
 */
package cn.pelnevik.www.covermedia.decoration2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.util.AttrUtils;

import com.bingtuan.android.app.R;

/**
 * 视频列表间隔线
 */
public class VideoListDivider extends RecyclerView.ItemDecoration {

    protected final int dividerHeight;
    protected final int leftInset;
    private final Drawable divider;
    protected Context context;

    public VideoListDivider(Context context) {
        this.context = context;
        dividerHeight = (int) context.getResources().getDimension(R.dimen.video_list_divider_vertical);
        leftInset = 0;
        // The thickness of the drawn line comes from this drawable's intrinsic height in
        // drawDividers.
        divider = context.getResources().getDrawable(R.drawable.video_list_divider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        parent.getAdapter();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawDividers(c, parent, state);
    }

    private void drawDividers(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Each child's own adapter position is used, so the check follows the scrolled list.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childView = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(childView);
            // NO_POSITION marks a child that has no adapter position, and the size check keeps
            // getItemViewType within range.
            if (position != RecyclerView.NO_POSITION && position < parent.getAdapter().getItemCount()) {
                int viewType = parent.getAdapter().getItemViewType(position);
                int next = position + 1;
                // The last adapter item has no successor, so no divider is drawn under it.
                // Example: types 4, 4, 4 at positions 0 to 2 give dividers under positions 0 and 1
                // only.
                if (next < parent.getAdapter().getItemCount()) {
                    int nextViewType = parent.getAdapter().getItemViewType(next);
                    // 相邻两项均为类型 4 时, 在当前项底部绘制间隔线
                    if (viewType == 4 && nextViewType == 4) {
                        int left = childView.getLeft();
                        int top = childView.getBottom();
                        int right = childView.getRight();
                        int bottom = top + divider.getIntrinsicHeight();
                        // SRC mode paints the filter colour g2 in place of the drawable's own
                        // pixels, and the colour is resolved again for each drawn divider.
                        divider.setColorFilter(AttrUtils.getColor(context, R.attr.g2), PorterDuff.Mode.SRC);
                        divider.setBounds(left, top, right, bottom);
                        divider.draw(c);
                    }
                }
            }
        }
    }
}

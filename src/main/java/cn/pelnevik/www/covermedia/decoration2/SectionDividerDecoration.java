/*
 * Draws a line under list items where a section ends, deciding by comparing each item's view type
 * with the next item's, and sets matching offsets. The drawables, paddings and context are
 * inherited from NewsDetailDecoration. setShowHeaders switches the line to the night drawable even
 * outside night mode.
 */
package cn.pelnevik.www.covermedia.decoration2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.views.utils.ThemeUtils;

/**
 * RecyclerView分割线
 */

public class SectionDividerDecoration extends NewsDetailDecoration {


    /**
     * When true, the night drawable is used whatever the theme.
     */
    private boolean showHeaders = false;

    public SectionDividerDecoration(Context context) {
        super(context);
    }

    @Override
    protected void drawDividers(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Ends the whole loop at the first child without an adapter position, or at the last
            // item. No later attached child gets a line in that pass.
            if(position < 0 || position >= parent.getAdapter().getItemCount() -1  ) {
                break;
            }
            //获取对应的viewtype
            int viewType = parent.getAdapter().getItemViewType(position);
            int nextViewType= -1;
            position += 1;
            if(position < parent.getAdapter().getItemCount()){
                nextViewType = parent.getAdapter().getItemViewType(position);
            }
            //根据当前项与下一项的viewtype决定是否画分割线
            if((viewType == -1002 && nextViewType != -1001)
                    || (viewType == -1001 && nextViewType == -1002)
                    ) {
                final int left = child.getLeft();
                // After a -1001 item the line sits right at the child's bottom. Otherwise it is
                // pushed down by dividerPadding.
                final int top = (child.getBottom() + (viewType == -1001 ? 0 : dividerPadding));
                final int right = child.getRight();
                final int bottom = top + divider.getIntrinsicHeight();
                Drawable target;
                if(ThemeUtils.isNightMode(context) | showHeaders){
                    nightDivider.setBounds(left, top, right, bottom);
                    target = nightDivider;
                }else{
                    divider.setBounds(left, top, right, bottom);
                    target = divider;
                }
                target.draw(c);
            }
        }
    }

    public void setShowHeaders(boolean showHeaders) {
        this.showHeaders = showHeaders;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // These defaults stay for unbound views and for -1002 items not followed by -1001: padding
        // on all four sides.
        outRect.bottom = outRect.top = dividerPadding;
        outRect.left = outRect.right = horizontalPadding;
        if(position<0)
            return;
        //获取对应的viewtype
        int viewType = parent.getAdapter().getItemViewType(position);
        int nextViewType= -1;
        position += 1;
        if(position < parent.getAdapter().getItemCount()){
            nextViewType = parent.getAdapter().getItemViewType(position);
        }
        // Other types get zero top and bottom. A -1002 item before a -1001 item keeps only the top
        // padding.
        if(viewType != -1002) {
            outRect.top = 0;
        }else{
            if(nextViewType == -1001){
                outRect.top = dividerPadding;
            }else{
                return;
            }
        }
        outRect.bottom = 0;
    }
}

/*
 * Separates list items by view type. A thin divider goes between neighbouring items whose types
 * mark a section boundary, and a wide divider goes above each -1004 item. getItemOffsets reserves
 * room for these lines and drawDividers paints them, using the night drawables when ThemeUtils
 * reports night mode. The drawables, context and horizontalPadding are inherited from
 * NewsDetailDecoration, and the constructor replaces the padding.
 */
package cn.pelnevik.www.covermedia.decoration2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.record.R;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.community.dynamic.detail.DynamicDetailAdapter;

/**
 * RecyclerView分割线
 */

public class SectionSpacingDecoration extends NewsDetailDecoration {

    /**
     * Bottom gap in pixels after a -1003 item at the first position of a DynamicDetailAdapter
     * list.
     */
    private int smallDivider;

    public SectionSpacingDecoration(Context context) {
        super(context);
        this.context = context;
        smallDivider = (int)context.getResources().getDimension(R.dimen.dp7);
        // Replaces the inherited horizontal padding. The -1004 offsets and the widened wide
        // divider both use this value.
        horizontalPadding = (int) context.getResources().getDimension(R.dimen.dp14);
    }


    @Override
    public void drawDividers(Canvas c, RecyclerView parent, RecyclerView.State state) {
        View child;
        int position;
        Drawable target;
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            position = parent.getChildAdapterPosition(child);
            // Skips unbound children and the last adapter item instead of stopping at them. The
            // last item therefore gets no line of either kind, not even a -1004 one.
            if(position < 0 || position >= parent.getAdapter().getItemCount() -1  ) {
                continue;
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
                // The thin line is inset by the child's own horizontal padding and starts at its
                // bottom edge.
                int left = child.getLeft() + child.getPaddingLeft();
                int top =child.getBottom();
                int right =child.getRight() - child.getPaddingRight();
                int bottom = top + divider.getIntrinsicHeight();
                if(ThemeUtils.isNightMode(context)){
                    nightDivider.setBounds(left, top, right, bottom);
                    target = nightDivider;
                }else{
                    divider.setBounds(left, top, right, bottom);
                    target = divider;
                }
            }else if(viewType == -1004){//在该项上方画宽分割线
                // Widened by horizontalPadding on each side, so it spans the left and right
                // offsets that getItemOffsets gives -1004 items.
                int left = child.getLeft() - horizontalPadding;
                int top =child.getTop();
                // Here bottom lies above top, which is why setBounds below receives them in
                // swapped order. The line fills the top gap reserved for this item.
                int bottom = top - bigDivider.getIntrinsicHeight();
                int right = child.getRight() + horizontalPadding;
                if(ThemeUtils.isNightMode(context)){
                    bigNightDivider.setBounds(left, bottom, right, top);
                    target = bigNightDivider;
                }else{
                    bigDivider.setBounds(left, bottom, right, top);
                    target = bigDivider;
                }
            }else{
                continue;
            }
            target.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if(position<0)
            return;
        //获取对应的viewtype
        int bottom = 0;
        int viewType = parent.getAdapter().getItemViewType(position);
        int nextViewType= -1;
        // After this increment, position == 1 in the check below means the item is at adapter
        // position 0.
        position += 1;
        if(position < parent.getAdapter().getItemCount()){
            nextViewType = parent.getAdapter().getItemViewType(position);
        }
        if(parent.getAdapter() instanceof DynamicDetailAdapter && position ==1 && viewType == -1003){//动态详情第一项的底部间距
            bottom = smallDivider;
            outRect.bottom = bottom;
            return;
        }
        // Only a -1004 item sets left, right and top, with top equal to the wide divider's height.
        // A -1001 item followed by -1002 reserves the thin divider's height below.
        if(viewType != -1002) {
            if(viewType == -1004){
                bottom = bigDivider.getIntrinsicHeight();
                outRect.left = horizontalPadding;
                outRect.right = horizontalPadding;
                outRect.top = bottom;
            }else if(viewType == -1001 && nextViewType == -1002){
                outRect.bottom = divider.getIntrinsicHeight();
            }else{
                outRect.bottom = 0;
            }
            return;
        }
        // A -1002 item gets a thin-divider gap only when another -1002 follows. Before any other
        // type, the rect is left as passed in.
        if(nextViewType == -1001){
            outRect.bottom = 0;
            return;
        }else if(nextViewType == -1002){
            bottom = divider.getIntrinsicHeight();
        }else{
            return;
        }
        outRect.bottom = bottom;
    }
}

/*
 * Adds a fixed gap under every item except the adapter's last one; the gap is given in dp and
 * converted to pixels once.
 */
package cn.pelnevik.www.covermedia.decoration2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.util.DensityUtils2;

/**
 *
 *
 *  列表底部需要增加间距的
 */
public class BottomSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing = 0;

    public BottomSpacingDecoration(int spacing) {
        // The dp argument is converted here, so later layout passes reuse the pixel value.
        this.spacing = (int) DensityUtils2.dpToPx(spacing);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter nothing is set; an unbound view (-1) counts as not last unless the
        // adapter is empty.
        if (adapter != null && parent.getChildAdapterPosition(view) != adapter.getItemCount() - 1) {
            //最后不需要间隔
            outRect.bottom = spacing;
        }
    }
}

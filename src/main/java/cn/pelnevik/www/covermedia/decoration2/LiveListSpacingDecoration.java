/*
 * Adds a bottom gap below items of a LiveListAdapter list. The gap is given in dp and converted
 * with the supplied context once, at construction.
 */
package cn.pelnevik.www.covermedia.decoration2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.adapter.LiveListAdapter;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

/**
 *
 * 直播列表间距
 */

public class LiveListSpacingDecoration extends RecyclerView.ItemDecoration {
    protected int spacing;

    /**
     * vertical is in dp.
     */
    public LiveListSpacingDecoration(Context context, int vertical) {
        spacing = (int) DensityUtils2.dpToPxForContext(vertical, context);
    }

    /**
     * Only affects LiveListAdapter, and other adapters get no offsets. Types 100 and 101 get
     * no spacing; every other type gets spacing below it.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() != null && parent.getAdapter() instanceof LiveListAdapter) {
            // The type comes from the adapter's own getMyItemViewType for the adapter position,
            // not from RecyclerView's view type.
            int type = ((LiveListAdapter) parent.getAdapter()).getMyItemViewType(parent.getChildAdapterPosition(view));
            boolean isEmptyMark = type == 100 || type == 101;
            if (isEmptyMark) {
                // For the two marker types any top offset already in outRect is also cleared.
                outRect.top = 0;
            }
            outRect.bottom = isEmptyMark ? 0 : spacing;
        }
    }
}

/*
 * Adds a fixed top gap above every item except adapter position 0, and draws nothing in it. The
 * gap size is read from a dimension resource and truncated to whole pixels.
 */
package cn.pelnevik.www.covermedia.decoration2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bingtuan.android.app.R;

/**
 * RecyclerView分割线
 */

public class VerticalDividerDecoration extends RecyclerView.ItemDecoration {
    protected int spacing;
    public VerticalDividerDecoration(Context context) {
        spacing = (int) context.getResources().getDimension(R.dimen.news_list_divider_vertical);
    }



    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // An unbound view reports -1, so it still receives the gap.
        outRect.top = (parent.getChildAdapterPosition(view) == 0 ? 0 : spacing);
    }
}

/*
 * Gives every item a top gap except adapter position 0. The gap comes either from the
 * news_list_divider_vertical dimension or from a dp value converted with the context.
 */
package cn.pelnevik.www.covermedia.decoration2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.util.DensityUtils2;

import com.bingtuan.android.app.R;

/**
 *新闻列表的顶部间距
 *如果是第一个，设置为0，其他的，设置为指定间距
 */
public class TopSpacingDecoration extends RecyclerView.ItemDecoration {

    protected int spacing;

    public TopSpacingDecoration(Context context) {
        spacing = (int) context.getResources().getDimension(R.dimen.news_list_divider_vertical);
    }

    /**
     * dpSpacing is in dp.
     */
    public TopSpacingDecoration(Context context, int dpSpacing) {
        spacing = (int) DensityUtils2.dpToPxForContext(dpSpacing, context);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        // An unbound view reports -1, not 0, so it still gets the gap.
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? 0 : spacing;
    }
}

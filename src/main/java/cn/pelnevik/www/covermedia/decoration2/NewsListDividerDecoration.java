/*
 * Gives each item a top gap of dividerHeight. Three cases get none: positions 0 and 1 of a
 * NewsListRecyclerAdapter list, and any item that directly follows a -10029 item without being one
 * itself. Only outRect.top is set.
 */
package cn.pelnevik.www.covermedia.decoration2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;

import com.bingtuan.android.app.R;

/**
 * 新闻列表的分隔间距
 * 默认的分隔高度为 {@link R.dimen#news_list_divider_vertical}
 *
 */
public class NewsListDividerDecoration extends RecyclerView.ItemDecoration {

    protected int headerSpacing;
    protected int dividerHeight;
    protected int sideSpacing;

    public NewsListDividerDecoration(Context context) {
        headerSpacing = (int) context.getResources().getDimension(R.dimen.dp4);
        dividerHeight = (int) context.getResources().getDimension(R.dimen.news_list_divider_vertical);
        sideSpacing = (int) context.getResources().getDimension(R.dimen.dp15);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        // Example with types -10029, -10029, 5 in another adapter: position 1 gets the gap because
        // its own type is -10029, and position 2 gets 0. The second test reads getAdapter()
        // without a type check, so an adapter must be set.
        if (
                //普通新闻列表的 头部也没有间隔
                ((parent.getAdapter() instanceof NewsListRecyclerAdapter) &&
                        (parent.getChildAdapterPosition(view) == 0 ||
                                parent.getChildAdapterPosition(view) == 1)) ||
                        //前一个item类型为-10029且当前不是该类型时，也没有间隔
                        (parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view)) != -10029 &&
                                parent.getChildAdapterPosition(view) - 1 >= 0 &&
                                parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view) - 1) == -10029)
        ) {
            outRect.top = 0;
        } else {
            // Positions in the middle of a -10029 run, and all other items, fall here.
            outRect.top = this.dividerHeight;
        }
    }
}

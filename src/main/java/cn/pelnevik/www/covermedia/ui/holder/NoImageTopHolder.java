/*
 * Binds one news list item into a row that shows only the item's title, coloured with the theme
 * attribute b1, and makes the whole row open that item's detail page. The adapter calls bindData
 * for every position; it runs the parent binding first and then sets the title, the colour and the
 * click listener in that order.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;

import com.bingtuan.android.app.R;

/**
 * A pinned ("top") news row without a picture: a label and the title. A tap opens the news.
 */
public class NoImageTopHolder extends NewsListViewHolder {

    @BindView(R.id.tv_no_image_top_label)
    TextView mLabel;
    @BindView(R.id.tv_no_image_top_title)
    TextView mTitle;

    public NoImageTopHolder(View itemView, NewsListRecyclerAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bindData(Context context, NewsListItemEntity item, int position) {
        super.bindData(context, item, position);
        mTitle.setText(item.getNews_title());
        mTitle.setTextColor(ThemeUtils.getThemeColor(context, R.attr.b1));
        // The lambda captures this call's item, so rebinding a recycled row replaces the listener
        // and a tap always opens the item bound last.
        itemView.setOnClickListener(v -> NewsDetailHelper.openDetailDefault(v.getContext(), item, new DetailFromWhereEntity(1)));
    }
}

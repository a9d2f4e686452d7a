/*
 * Draws the "expand all / collapse all" toggle row of the news list. After the shared binding in
 * the superclass, it sets the label and arrow rotation from the item's expand flag.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;

import com.bingtuan.android.app.R;

public class ExpandAllTopHolder extends NewsListViewHolder {
    @BindView(R.id.tv_text)
    TextView text;
    @BindView(R.id.iv_arrow)
    ImageView arrow;

    public ExpandAllTopHolder(View itemView, NewsListRecyclerAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bindData(Context context, NewsListItemEntity item, int adapterPosition) {
        // The superclass binding runs first; then a collapsed item shows "全部展开" with the arrow at
        // 0°, and an expanded one shows "全部收起" with the arrow turned 180°.
        super.bindData(context, item, adapterPosition);
        if (!item.expand) {
            text.setText("全部展开");
            arrow.setRotation(0);
        } else {
            text.setText("全部收起");
            arrow.setRotation(180);
        }
    }

}

/*
 * Holder whose item view must itself be a DynamicItemView. bindData turns on autoplay, passes the
 * item data to that view, and gives it the actions object that handles its interactions.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemActions;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemView;

public class DynamicItemViewHolder extends WeakAdapterViewHolder {
    private DynamicItemView dynamicItemView;

    public DynamicItemViewHolder(View itemView, BaseSuperRecyclerViewAdapter adapter) {
        super(itemView, adapter);
        // The cast throws ClassCastException if this holder is ever given any other kind of view.
        dynamicItemView = (DynamicItemView) itemView;
    }

    /**
     * Each call sets autoplay back to true, so a recycled view never keeps an autoplay setting
     * from an earlier bind.
     */
    public void bindData(Context context, DynamicItemData dynamicItemData, DynamicItemActions presenter) {
        // 自动播放
        dynamicItemView.setAutoPlay(true);
        // 设置数据
        dynamicItemView.setData(dynamicItemData);
        // 设置控制器
        dynamicItemView.setPrenter(presenter);
    }
}

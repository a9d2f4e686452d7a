package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;

import java.lang.ref.WeakReference;

/**
 * 文章列表ViewHolder
 */
public class NewsListViewHolder extends ButterKnifeViewHolder {

    /**
     * Weak reference, so a recycled holder does not keep the list adapter alive.
     */
    protected WeakReference<NewsListRecyclerAdapter> adapterRef;

    public NewsListViewHolder(View itemView, NewsListRecyclerAdapter adapter) {
        super(itemView);
        adapterRef = new WeakReference<NewsListRecyclerAdapter>(adapter);
    }

    /**
     * 需实现绑定数据
     *
     * @param context  上下文
     * @param item     对应文章对象
     * @param position 列表对应位置
     */
    public void bindData(Context context, NewsListItemEntity item, int position) {
    }

    /**
     * 需实现绑定额外数据
     *
     * @param context  上下文
     * @param item     对应文章对象
     * @param key 额外参数key
     */
    public void bindExtra(Context context, NewsListItemEntity item, String key) {
    }
}

/*
 * Shows a placeholder skeleton in place of news content. bindData ignores the entity and position
 * and asks the bound SkeletonView to draw either the single-list or the double-list layout.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.view.SkeletonView;

import com.bingtuan.android.app.R;

/**
 * Description:骨架屏
 * <p>
 */
public class SkeletonListHolder extends NewsListViewHolder {

    @BindView(R.id.skeletonView)
    SkeletonView skeletonView;

    /**
     * Defaults to false, which means the single list. bindData reads it on every bind, so set it
     * before binding.
     */
    private boolean doubleList;

    public SkeletonListHolder(View view, NewsListRecyclerAdapter adapter) {
        super(view, adapter);
    }

    @Override
    public void bindData(Context context, NewsListItemEntity newsEntity, int position) {
        skeletonView.show(doubleList? SkeletonView.ViewType.VIEW_TYPE_DOUBLE_LIST : SkeletonView.ViewType.VIEW_TYPE_LIST);
    }

    public void setDoubleList(boolean doubleList) {
        this.doubleList = doubleList;
    }
}

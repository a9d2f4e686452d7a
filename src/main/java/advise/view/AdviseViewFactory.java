/*
 * Defines what the advise UI calls into for app-specific behaviour: building list, rank-list and
 * rank view holders chosen by viewType, creating a sub-fragment per advise type, formatting
 * timestamps, and reacting to clicks, view binding and recycling, gallery opening and publishing.
 * The generic parameter ties each implementation to an AdviseRuleConfig through BaseInvokeHandler.
 */
package advise.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import core.api.base.invoke.handler.BaseInvokeHandler;
import app.base.holder.BaseViewHolder;
import cn.pelnevik.business.advise.data.AdviseTypeEntity;
import cn.pelnevik.business.advise.data.NewsAdviseInfoEntity;
import cn.pelnevik.business.advise.ui.AdviseSubFragment;

public abstract class AdviseViewFactory extends BaseInvokeHandler<AdviseRuleConfig> {

    /**
     * The implementation decides what each viewType value means; the same number may pick
     * different holders in each create method.
     */
    public abstract BaseViewHolder createItemViewHolder(Context context, ViewGroup viewGroup, int viewType);

    public abstract BaseViewHolder createRankListViewHolder(Context context, ViewGroup viewGroup, int viewType);

    public abstract BaseViewHolder createRankViewHolder(Context context, ViewGroup viewGroup, int viewType);

    public abstract AdviseSubFragment createSubFragment(AdviseTypeEntity adviseItemEntity);

    public abstract String formatTime(long time);

    public abstract void onAdviseClicked(Context context, NewsAdviseInfoEntity newsAdviseInfoEntity, int position);

    public abstract void onViewBound(Context context, View view);

    public abstract void onViewRecycled(View view);

    public abstract void openMediaGallery(Context context, View view, NewsAdviseInfoEntity newsAdviseInfoEntity, int index);

    public abstract void publishAdvise(Context context, AdviseTypeEntity adviseItemEntity, int position);
}

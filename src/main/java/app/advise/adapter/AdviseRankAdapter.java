/*
 * Shows rank entries in a recycler view with a single view type, building holders through the
 * registered AdviseViewFactory and binding each with its position and the list's total length.
 */
package app.advise.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import advise.view.AdviseViewFactory;

import app.module.base.service.registry.CustomDataRegistry;
import app.base.holder.BaseViewHolder;

import cn.pelnevik.business.advise.data.NewsAdviseRankInfoEntity;
import cn.pelnevik.business.advise.holder.AdviseRankListViewHolder;
import cn.pelnevik.lib.views.recyclerView.BaseRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

/***
 * 爆料排行榜Adapter
 */
public class AdviseRankAdapter extends BaseRecyclerAdapter<NewsAdviseRankInfoEntity> {

    public AdviseRankAdapter(SuperRecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public int getMyItemViewType(int position) {
        // A constant type means every row uses one holder kind, so any holder can be recycled for
        // any position.
        return 1;
    }

    @Override
    public BaseViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        return CustomDataRegistry.get(AdviseViewFactory.class).createRankListViewHolder(getContext(), parent, viewType);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdviseRankListViewHolder viewHolder = (AdviseRankListViewHolder) holder;
        // The holder gets the list size along with the position on every bind; e.g. with ten
        // entries the last row is bound as position 9 of 10.
        viewHolder.bindRank(position, getDataList().get(position), getDataList().size());
    }
}

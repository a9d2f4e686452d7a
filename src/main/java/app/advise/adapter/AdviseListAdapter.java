/*
 * Feeds a list of advise entries into a recycler view. Each entry's show type picks the row
 * layout, and a factory fetched from CustomDataRegistry builds the holder. At bind time, category
 * holders get the current mode, category and action listener, and then every holder gets its
 * position and entry.
 */
package app.advise.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import advise.view.AdviseViewFactory;

import app.module.base.service.registry.CustomDataRegistry;
import app.base.holder.BaseViewHolder;

import cn.pelnevik.business.advise.data.AdviseTypeEntity;
import cn.pelnevik.business.advise.data.NewsAdviseInfoEntity;
import cn.pelnevik.business.advise.holder.AdviseBaseHolder;
import cn.pelnevik.business.advise.holder.AdviseTypeHolder;
import cn.pelnevik.business.advise.ui.AdviseItemView;
import cn.pelnevik.lib.views.recyclerView.BaseRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

/***
 * 爆料列表Adapter
 */
public class AdviseListAdapter extends BaseRecyclerAdapter<NewsAdviseInfoEntity> {

    /***
     * 分类数据
     */
    private AdviseTypeEntity adviseType;
    private AdviseItemView.OnItemActionListener listener;

    /***
     * 列表使用模式
     */
    private int mode = 1;

    /**
     * The listener is only handed on to AdviseTypeHolder rows when they are bound.
     */
    public AdviseListAdapter(SuperRecyclerView recyclerView, AdviseItemView.OnItemActionListener listener) {
        super(recyclerView);
        this.listener = listener;
    }

    @Override
    public int getMyItemViewType(int position) {
        // The view type comes straight from the entry's getShowType, so the factory must accept
        // every show type the data can carry.
        return getDataList().get(position).getShowType();
    }

    @Override
    public BaseViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        return CustomDataRegistry.get(AdviseViewFactory.class).createRankViewHolder(getContext(), parent, viewType);
    }

    /**
     * Neither setter refreshes the list, so a new value reaches only rows bound after the call.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setAdviseType(AdviseTypeEntity adviseType) {
        this.adviseType = adviseType;
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdviseTypeHolder) {
            AdviseTypeHolder typeHolder = (AdviseTypeHolder) holder;
            typeHolder.setConfig(mode, adviseType, listener);
        }
        // Every holder reaches this cast, AdviseTypeHolder ones included, so each holder the
        // factory creates must be an AdviseBaseHolder or binding throws ClassCastException.
        AdviseBaseHolder baseHolder = (AdviseBaseHolder) holder;
        baseHolder.bindItem(position, getDataList().get(position));
    }
}

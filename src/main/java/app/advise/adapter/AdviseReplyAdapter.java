/*
 * Shows one advise entry and its replies in a recycler view whose data list is the entry's reply
 * list. An AdviseItemHolder gets the mode, expanded flag, listener and whole entry, and an
 * AdviseDetailReplyViewHolder gets the entry and then its position. setAdvise must run before rows
 * bind, since both holder kinds read the stored entry.
 */
package app.advise.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import advise.view.AdviseViewFactory;

import app.module.base.service.registry.CustomDataRegistry;
import app.base.holder.BaseViewHolder;

import cn.pelnevik.business.advise.data.NewsAdviseInfoEntity;
import cn.pelnevik.business.advise.holder.AdviseDetailReplyViewHolder;
import cn.pelnevik.business.advise.holder.AdviseItemHolder;
import cn.pelnevik.business.advise.ui.AdviseItemView;
import cn.pelnevik.lib.views.recyclerView.BaseRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

/***
 * 爆料详情及回复Adapter
 */
public class AdviseReplyAdapter extends BaseRecyclerAdapter<NewsAdviseInfoEntity.ReplyInfo> {

    private AdviseItemView.OnItemActionListener listener;
    /***
     * 列表是否展开
     */
    private boolean expanded = true;

    /***
     * 列表使用模式
     */
    private int mode = 1;

    /**
     * 爆料信息
     **/
    private NewsAdviseInfoEntity advise;

    public AdviseReplyAdapter(SuperRecyclerView recyclerView, AdviseItemView.OnItemActionListener listener) {
        super(recyclerView);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is exactly the reply list length, so an entry with no replies shows no rows at
        // all, not even the position-0 row.
        return getDataList().size();
    }

    @Override
    public int getMyItemViewType(int position) {
        // Example: with three replies, positions 0, 1 and 2 give types 1, 2 and 2.
        return position == 0 ? 1 : 2;
    }

    @Override
    public BaseViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {

        return CustomDataRegistry.get(AdviseViewFactory.class).createItemViewHolder(getContext(), parent, viewType);

    }

    public void setMode(int mode) {
        this.mode = mode;
    }


    public void setAdvise(NewsAdviseInfoEntity advise) {
        // A null entry is ignored, so the previous entry and its replies stay in place.
        if (advise != null) {
            this.advise = advise;
            dataRefresh(advise.getReplies());
        }
    }

    /**
     * Like setMode, this only changes the field, and rows already bound keep the old value until
     * they are rebound.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdviseItemHolder) {
            AdviseItemHolder itemHolder = (AdviseItemHolder) holder;
            itemHolder.setConfig(mode, expanded, listener);
            itemHolder.bindEntity(advise);
        } else if (holder instanceof AdviseDetailReplyViewHolder) {
            AdviseDetailReplyViewHolder discussViewHolder = (AdviseDetailReplyViewHolder) holder;
            // The entry is set first because bindReply receives only the position, not a reply
            // object.
            discussViewHolder.setAdviseInfo(advise);
            discussViewHolder.bindReply(position);
        }
    }
}

/*
 * Lists NewsClueInfoEntity rows, one ClueItemView per row, on top of BaseSuperRecyclerViewAdapter.
 * Every row reports the single view type given to the constructor, and every bind attaches the
 * shared action listener before binding the entity.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.ViewGroup;

import cn.pelnevik.www.covermedia.data.entity.NewsClueInfoEntity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.view.ClueItemView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

public class ClueListAdapter extends BaseSuperRecyclerViewAdapter<NewsClueInfoEntity> {

    /**
     * Fixed at construction and returned for every position.
     */
    int viewType;
    private ClueItemView.ClueItemActionListener actionListener;

    public ClueListAdapter(SuperRecyclerView view, ClueItemView.ClueItemActionListener actionListener, int viewType) {
        super(view);
        this.actionListener = actionListener;
        this.viewType = viewType;
    }

    @Override
    public int getMyItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindMyViewHolder(ButterKnifeViewHolder holder, int position) {
        ClueViewHolder clueViewHolder = (ClueViewHolder) holder;
        // Reads the entity at holder.getAdapterPosition() rather than at the position argument.
        NewsClueInfoEntity entity = getDataList().get(holder.getAdapterPosition());
        clueViewHolder.bindClue(entity);
    }

    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored; every row gets a ClueItemView built in code, not inflated.
        return new ClueViewHolder(new ClueItemView(getContext()));
    }

    private class ClueViewHolder extends ButterKnifeViewHolder {
        ClueViewHolder(ClueItemView view) {
            super(view);
        }

        void bindClue(NewsClueInfoEntity entity) {
            ClueItemView itemView = ((ClueItemView) this.itemView);
            // Set on every bind so each recycled view carries the listener.
            itemView.setActionListener(actionListener);
            itemView.bind(entity, true);
        }
    }

}

/*
 * Adapter that turns a list of CircleListEntity items into rows, choosing each row's holder from
 * the entity's own type and building it through CircleHolderFactory. Binding hands both the entity
 * and this adapter to the holder. A flag, set through the three-argument constructor or the
 * setter, decides whether load-more requests reach the base adapter.
 */
package app.circle.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.circle.holders.CircleHolderFactory;
import app.circle.adapter.base.CircleBaseAdapter;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.module.community.circle.ui.holder.base.BaseCircleViewHolder;

public class CircleListAdapter extends CircleBaseAdapter {
    private Context context;
    /**
     * Starts true, so the two-argument constructor leaves load-more on.
     */
    private boolean loadMoreEnabled = true;

    public CircleListAdapter(SuperRecyclerView superRecyclerView, Context context) {
        super(superRecyclerView);
        this.context = context;
    }

    @Override
    public int getMyItemViewType(int position) {
        // The entity's own type becomes the view type; the base adapter passes that same value
        // back as viewType when it creates a holder.
        return getDataList().get(position).getOwnType();
    }

    @Override
    public BaseCircleViewHolder onCreateMyViewHolder(ViewGroup viewGroup, int viewType) {
        return CircleHolderFactory.createViewHolder(viewType, this.context, viewGroup);
    }

    /**
     * Only changes later showLoadMore calls; it does not itself change anything on screen.
     */
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    @Override
    public void showLoadMore() {
        // When disabled, the request is dropped silently instead of being passed up.
        if (this.loadMoreEnabled) {
            super.showLoadMore();
        }
    }

    public CircleListAdapter(SuperRecyclerView superRecyclerView, Context context, boolean loadMoreEnabled) {
        super(superRecyclerView);
        this.context = context;
        this.loadMoreEnabled = loadMoreEnabled;
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders that are not BaseCircleViewHolder are left unbound.
        if (holder instanceof BaseCircleViewHolder) {
            ((BaseCircleViewHolder) holder).bind(getDataList().get(position), this);
        }
    }
}

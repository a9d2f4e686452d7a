/*
 * Adds row clicks and deferred refreshes on top of BaseRecyclerAdapter. Binding gives every row
 * that is not a load-more row a click listener that forwards to onItemClick. onItemClick reaches
 * the list's item click interface only when the view passed in is a SuperRecyclerView. dataRefresh
 * and handleLayoutComplete share the refreshPending flag: the first swaps the data at once but
 * holds back the notification while RecyclerView is laying out, and the second sends that
 * held-back notification.
 */
package cn.pelnevik.lib.views.recyclerView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import java.util.List;

/**
 * BaseRecyclerAdapter whose data rows are clickable: a click on a row calls onItemClick, unless the row's
 * holder sets its own click listener when bound. A refresh
 * that arrives while the list is computing a layout is shown after that layout, when the layout
 * manager calls handleLayoutComplete.
 */
public abstract class SuperRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {
    /**
     * Set when the data was swapped without a notification. handleLayoutComplete clears it before
     * notifying, so one deferred refresh gives exactly one notification.
     */
    private boolean refreshPending;
    /**
     * Kept as a plain View; onItemClick checks its real type before using it.
     */
    private final View superRecyclerView;

    public SuperRecyclerAdapter(View superRecyclerView) {
        super(superRecyclerView);
        this.superRecyclerView = superRecyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_LOAD_MORE) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not the bound one, because rows can move
                    // after inserts or removals without being rebound.
                    int adapterPosition = holder.getAdapterPosition();
                    if (hasDataFromListByIndex(adapterPosition)) {
                        onItemClick(v, adapterPosition);
                    }
                }
            });
        }
        super.onBindViewHolder(holder, position); // after, so that a row's own click listener set in its bind stays
    }

    /**
     * Called for a click on a data row; hands it to the item click listener set on the list view.
     */
    public void onItemClick(View view, int position) {
        if (superRecyclerView instanceof SuperRecyclerView
                && ((SuperRecyclerView) superRecyclerView).getSuperRecyclerItemClickInterface() != null) {
            ((SuperRecyclerView) superRecyclerView).getSuperRecyclerItemClickInterface().onItemClick(view, position);
        }
    }

    @Override
    public void dataRefresh(List<T> list) {
        RecyclerView recyclerView = getAttachedRecyclerView();
        // RecyclerView rejects notify calls made while it computes a layout. The list is replaced
        // now and the notification waits for handleLayoutComplete.
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            getDataList().clear();
            // A null list leaves the data empty.
            if (list != null) {
                getDataList().addAll(list);
            }
            refreshPending = true;
            return;
        }
        super.dataRefresh(list);
    }

    public void handleLayoutComplete() {
        if (refreshPending) {
            refreshPending = false;
            RecyclerView recyclerView = getAttachedRecyclerView();
            if (recyclerView != null) {
                // Posted so that notifyDataSetChanged runs after the current layout pass has
                // returned.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                });
            } else {
                notifyDataSetChanged();
            }
        }
    }
}

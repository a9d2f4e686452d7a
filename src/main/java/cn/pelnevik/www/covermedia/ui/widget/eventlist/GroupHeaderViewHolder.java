/*
 * Ties one header row to one group for its whole life: the index is fixed at construction, the
 * holder registers itself with the adapter under that index, and taps are forwarded to the adapter
 * as clicks on that group.
 */
package cn.pelnevik.www.covermedia.ui.widget.eventlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for a group's own row. It registers itself with the adapter as the state listener of
 * its group, and a tap on it expands or collapses the group.
 */
public abstract class GroupHeaderViewHolder extends RecyclerView.ViewHolder implements AsyncExpandableListView.OnGroupStateChangeListener {

    protected final int groupIndex;
    protected final ExpandableGroupAdapter adapter;

    public GroupHeaderViewHolder(View itemView, int index, ExpandableGroupAdapter adapter) {
        super(itemView);
        this.groupIndex = index;
        this.adapter = adapter;
        // Without an adapter the row is neither registered nor clickable.
        if (adapter != null) {
            adapter.registerGroupListener(this, index);
            itemView.setOnClickListener(v -> GroupHeaderViewHolder.this.adapter.onGroupClick(groupIndex));
        }
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    /**
     * Nothing to hide here; subclasses may override.
     */
    @Override
    public void hideForOptions() {
    }
}

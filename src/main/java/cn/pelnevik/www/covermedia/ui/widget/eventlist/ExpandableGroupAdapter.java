/*
 * Flattens groups into one list: each flat position is mapped by locate to a group id and child
 * index (-1 for the group row), and view types encode both. Rows are created and bound by the
 * callbacks. A group reacts to taps only after activateGroup. onGroupClick then expands it, first
 * asking callbacks.loadMoreItems; the items themselves are added through appendItems, and
 * collapseGroup removes them again. Group-row holders register through registerGroupListener and
 * get expand/collapse indicator calls for their group. expandedGroupIndex records a single
 * expanded group.
 */
package cn.pelnevik.www.covermedia.ui.widget.eventlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Adapter for a list made of groups: every group shows its own row followed by its items. The
 * groups come from {@link #groupMap} (ordered by group id); rows are built by the
 * {@link ExpandableGroupCallbacks}. Tapping a group row asks the callbacks for the rest of the
 * group's items and expands it; tapping it again collapses it.
 *
 * @param <T1> group data type
 * @param <T2> item data type
 */
public abstract class ExpandableGroupAdapter<T1, T2> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These two values are what callbacks.onGroupStateChanged receives.
     */
    public static final int STATE_COLLAPSED = 0;
    public static final int STATE_EXPANDED = 1;

    /** Item rows use this plus the group index as view type; group rows use the group index. */
    protected static final int ITEM_TYPE_BASE = 1000;

    protected final Context adapterContext;
    /**
     * Holds the groups keyed by id; locate walks them in key order to build flat positions.
     */
    protected TipsGroupMap<T1, T2> groupMap = new TipsGroupMap<>();
    /** The group expanded last, or -1 when none is. */
    protected int expandedGroupIndex = -1;
    /** State listeners (the group row holders) and the group each listens to. */
    protected final Map<AsyncExpandableListView.OnGroupStateChangeListener, Integer> groupListeners = new WeakHashMap<>();

    private ExpandableGroupCallbacks<T1, T2> callbacks;
    /**
     * Group ids passed to activateGroup; onGroupClick ignores taps on any other group.
     */
    private final java.util.Set<Integer> activeGroups = new java.util.HashSet<>();

    public ExpandableGroupAdapter(Context context) {
        this.adapterContext = context;
    }

    public void setCallbacks(ExpandableGroupCallbacks<T1, T2> callbacks) {
        this.callbacks = callbacks;
    }

    void registerGroupListener(AsyncExpandableListView.OnGroupStateChangeListener listener, int groupIndex) {
        // Put replaces the entry, so a recycled holder bound to another group moves to that group.
        groupListeners.put(listener, groupIndex);
    }

    /**
     * Marks the group as holding data, which makes its row react to taps; the whole list is
     * redrawn.
     */
    protected void activateGroup(int groupIndex) {
        activeGroups.add(groupIndex);
        notifyDataSetChanged();
    }

    protected boolean isGroupActive(int groupIndex) {
        return activeGroups.contains(groupIndex);
    }

    /**
     * Adds items at the end of the group and notifies their rows as inserted.
     */
    protected void appendItems(int groupIndex, List<? extends T2> list) {
        ExpandableGroup<T1, T2> group = groupMap.getGroup(groupIndex);
        if (group == null || list == null || list.isEmpty()) {
            return;
        }
        // The group row's flat position; its items start right after it.
        int position = groupMap.getGroupPosition(group);
        int oldSize = group.size();
        group.addChildren(list);
        // If the group row is at 5 and already has 3 items (6 to 8), 2 new items are inserted at 5
        // + 1 + 3 = 9.
        notifyItemRangeInserted(position + 1 + oldSize, list.size());
        onChildrenChanged(groupIndex);
    }

    /**
     * Called after a group's items changed; rebinds the group row so it can update its indicator.
     */
    protected void onChildrenChanged(int groupIndex) {
        ExpandableGroup<T1, T2> group = groupMap.getGroup(groupIndex);
        if (group != null) {
            notifyItemChanged(groupMap.getGroupPosition(group));
        }
    }

    /**
     * Tap on a group row: a group other than the expanded one loads its remaining items and
     * expands, the expanded one collapses.
     */
    protected void onGroupClick(int groupIndex) {
        if (!isGroupActive(groupIndex)) {
            return;
        }
        // Only the index moves here; this call does not collapse a group expanded earlier.
        if (groupIndex != expandedGroupIndex) {
            expandedGroupIndex = groupIndex;
            if (callbacks != null) {
                // Called before expandGroup; since expandedGroupIndex was just set to this group,
                // expandGroup always returns true here.
                callbacks.loadMoreItems(groupIndex);
            }
            expandGroup(groupIndex);
        } else {
            collapseGroup(groupIndex);
        }
    }

    /**
     * Tells the listeners of the group that it is expanded; true when the group is the expanded
     * one.
     */
    protected boolean expandGroup(int index) {
        if (index != expandedGroupIndex) {
            return false;
        }
        for (AsyncExpandableListView.OnGroupStateChangeListener listener : groupListeners.keySet()) {
            Integer group = groupListeners.get(listener);
            // The Integer unboxes for the comparison; listeners for other groups are skipped.
            if (group != null && group == index) {
                listener.showExpandedIndicator();
            }
        }
        if (callbacks != null) {
            callbacks.onGroupStateChanged(STATE_EXPANDED);
        }
        return true;
    }

    /**
     * Removes the group's items and tells its listeners that it is collapsed.
     */
    protected void collapseGroup(int index) {
        ExpandableGroup<T1, T2> group = groupMap.getGroup(index);
        if (group != null && group.size() > 0) {
            // Position and count are read before clearChildren, because after it the group reports
            // size 0.
            int position = groupMap.getGroupPosition(group);
            int count = group.size();
            group.clearChildren();
            // Items sit right after the group row, so the range starts at position + 1.
            notifyItemRangeRemoved(position + 1, count);
        }
        // Collapsing a group other than the recorded one leaves the recorded index as it is.
        if (expandedGroupIndex == index) {
            expandedGroupIndex = -1;
        }
        for (AsyncExpandableListView.OnGroupStateChangeListener listener : groupListeners.keySet()) {
            Integer g = groupListeners.get(listener);
            if (g != null && g == index) {
                listener.showCollapsedIndicator();
            }
        }
        if (callbacks != null) {
            callbacks.onGroupStateChanged(STATE_COLLAPSED);
        }
    }

    @Override
    public int getItemCount() {
        return groupMap == null ? 0 : groupMap.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        int[] location = locate(position);
        if (location == null) {
            return 0;
        }
        // Group 3 gives type 3 for its row and 1003 for its items; onCreateViewHolder splits on
        // ITEM_TYPE_BASE, so group ids must stay below 1000.
        return location[1] < 0 ? location[0] : ITEM_TYPE_BASE + location[0];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= ITEM_TYPE_BASE) {
            // Subtracting the base gives back the group id the item belongs to.
            return callbacks.createItemViewHolder(adapterContext, viewType - ITEM_TYPE_BASE, parent);
        }
        return callbacks.createHeaderViewHolder(adapterContext, viewType, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] location = locate(position);
        if (location == null || callbacks == null) {
            return;
        }
        ExpandableGroup<T1, T2> group = groupMap.getGroup(location[0]);
        if (location[1] < 0) {
            // The group data is bound only when the created holder is a GroupHeaderViewHolder;
            // other holder types are left unbound.
            if (holder instanceof GroupHeaderViewHolder) {
                callbacks.bindHeader(adapterContext, (GroupHeaderViewHolder) holder, location[0], group.getData());
            }
        } else {
            // location[1] is the index within the group's items, not the flat position.
            callbacks.bindItem(adapterContext, holder, location[0], group.getChild(location[1]), location[1]);
        }
    }

    /**
     * Group id and child index (-1 for the group's own row) of a flat position, or null when the
     * position is outside the list.
     */
    private int[] locate(int position) {
        if (groupMap == null || position < 0) {
            return null;
        }
        int offset = 0;
        // Scans the groups in key order on every call. With groups 0 (its row plus 2 items, count
        // 3) and 2 (row only, count 1), position 0 gives {0, -1}, 2 gives {0, 1}, 3 gives {2, -1}
        // and 4 gives null.
        for (int i = 0; i < groupMap.getGroups().size(); i++) {
            ExpandableGroup<T1, T2> group = groupMap.getGroups().valueAt(i);
            int count = group.getItemCount();
            if (position < offset + count) {
                // keyAt returns the group's id, which can differ from the loop index i;
                // subtracting 1 makes the group's own row -1.
                return new int[]{groupMap.getGroups().keyAt(i), position - offset - 1};
            }
            offset += count;
        }
        return null;
    }

    /**
     * Plain holder for a fixed view, such as a list header placed above the groups.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}

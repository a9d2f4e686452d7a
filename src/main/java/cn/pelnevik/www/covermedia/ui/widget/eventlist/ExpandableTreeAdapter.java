/*
 * Flattens a map of groups into RecyclerView rows, one row per group followed by its children, and
 * keeps a per-group open flag that decides how a group row is finished after binding. Row lookup
 * walks the groups in map order on every call, so each position query costs time linear in the
 * number of groups. Clicks enter through onItemClick and go to the delegate, which answers by
 * calling expandGroup or collapseGroup; these update the flag and notify the changed rows. The
 * delegate must be set before the first layout, because holder creation uses it without a check.
 */
package cn.pelnevik.www.covermedia.ui.widget.eventlist;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Expandable list where each group row can be opened to show its children. The rows are built by
 * an {@link ExpandableItemDelegate}; a tap on a closed group calls
 * {@link ExpandableItemDelegate#onGroupCollapsed} (which fills the children and calls
 * {@link #expandGroup}), a tap on an open group {@link ExpandableItemDelegate#onGroupExpanded}.
 * Group rows use the group id as view type, so each group row holder reports its own group on
 * click.
 */
public abstract class ExpandableTreeAdapter<T1, T2> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ExpandableItemListener {

    /** View type of child rows; group rows use their (non-negative) group id. */
    protected static final int TYPE_CHILD = -1;

    protected final Context context;
    /**
     * Groups keyed by group id; setGroups replaces the whole map and never leaves it null.
     */
    protected TipsGroupMap<T1, T2> groupList = new TipsGroupMap<>();
    private ExpandableItemDelegate<T1, T2> itemDelegate;
    /**
     * Open flag per group id; an id never put here reads as closed.
     */
    private final SparseBooleanArray expanded = new SparseBooleanArray();

    public ExpandableTreeAdapter(Context context) {
        this.context = context;
    }

    public void setItemDelegate(ExpandableItemDelegate<T1, T2> itemDelegate) {
        this.itemDelegate = itemDelegate;
    }

    /**
     * Replaces all groups; every group starts closed.
     */
    public void setGroups(TipsGroupMap<T1, T2> groups) {
        // A null argument becomes an empty map, so the other methods can read groupList without
        // null checks.
        this.groupList = groups == null ? new TipsGroupMap<>() : groups;
        // Flags of the previous groups are dropped, since the same id may now name a different
        // group.
        expanded.clear();
        notifyDataSetChanged();
    }

    public boolean isGroupExpanded(int groupIndex) {
        return expanded.get(groupIndex, false);
    }

    @Override
    public void onItemClick(int groupIndex) {
        // Clicks are dropped until a delegate exists, and for ids no longer in the map, e.g. a
        // holder left over from a replaced group.
        if (itemDelegate == null || groupList.getGroup(groupIndex) == null) {
            return;
        }
        // An open group goes to onGroupExpanded and a closed one to onGroupCollapsed; the delegate
        // decides what follows and answers through expandGroup or collapseGroup.
        if (isGroupExpanded(groupIndex)) {
            itemDelegate.onGroupExpanded(groupIndex);
        } else {
            itemDelegate.onGroupCollapsed(groupIndex);
        }
    }

    /**
     * Marks the group open; its row is rebound and gets {@code onRefresh}.
     */
    protected void expandGroup(int groupIndex) {
        expanded.put(groupIndex, true);
        notifyGroupChanged(groupIndex);
    }

    /**
     * Removes the group's children and marks it closed; its row is rebound and gets
     * {@code onRetry}.
     */
    protected void collapseGroup(int groupIndex) {
        ExpandableGroup<T1, T2> group = groupList.getGroup(groupIndex);
        if (group == null) {
            return;
        }
        // The row position is read before clearChildren changes the group, so the removed range
        // starts right after the group row, e.g. a group row at 4 with 3 children removes rows 5
        // to 7.
        int position = groupList.getFlatPosition(group);
        int count = group.getChildCount();
        group.clearChildren();
        // A group without children sends no removal event, since there is no range to remove.
        if (count > 0) {
            notifyItemRangeRemoved(position + 1, count);
        }
        // The flag is cleared before the rebind below, so that rebind sees the group closed and
        // calls onRetry.
        expanded.put(groupIndex, false);
        notifyGroupChanged(groupIndex);
    }

    /**
     * Rebinds the group's own row.
     */
    protected void notifyGroupChanged(int groupIndex) {
        ExpandableGroup<T1, T2> group = groupList.getGroup(groupIndex);
        if (group != null) {
            notifyItemChanged(groupList.getFlatPosition(group));
        }
    }

    @Override
    public int getItemCount() {
        return groupList.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Group rows report their group id as view type, and child rows report TYPE_CHILD;
        // positions outside every group also count as child rows.
        int[] location = locate(position);
        if (location == null || location[1] >= 0) {
            return TYPE_CHILD;
        }
        return location[0];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CHILD) {
            // All child rows share TYPE_CHILD, which is also the value passed on as the id
            // argument.
            return itemDelegate.createChildViewHolder(context, viewType, parent);
        }
        // For group rows the view type is the group id, so each holder is built knowing its group.
        return itemDelegate.createGroupViewHolder(context, viewType, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] location = locate(position);
        if (location == null || itemDelegate == null) {
            return;
        }
        ExpandableGroup<T1, T2> group = groupList.getGroup(location[0]);
        if (location[1] < 0) {
            // Group rows must be ExpandableViewHolder instances as built by createGroupViewHolder;
            // after binding, an open group gets onRefresh and a closed one gets onRetry.
            ExpandableViewHolder groupHolder = (ExpandableViewHolder) holder;
            itemDelegate.bindGroupView(context, groupHolder, location[0], group.getData());
            if (isGroupExpanded(location[0])) {
                groupHolder.onRefresh();
            } else {
                groupHolder.onRetry();
            }
        } else {
            // The delegate receives the child index first, then the child data, then the group id
            // last.
            itemDelegate.bindChildView(context, holder, location[1], group.getChild(location[1]), location[0]);
        }
    }

    /**
     * Group id and child index (-1 for the group row) of a flat position.
     */
    private int[] locate(int position) {
        // Negative positions and positions past the last group give null.
        if (position < 0) {
            return null;
        }
        int offset = 0;
        for (int i = 0; i < groupList.getGroups().size(); i++) {
            ExpandableGroup<T1, T2> group = groupList.getGroups().valueAt(i);
            // A group's item count covers its own row plus its children, so position - offset - 1
            // is -1 on the group row and the child index on the rows after it.
            int count = group.getItemCount();
            if (position < offset + count) {
                // Example: groups 3 (2 children, count 3) and 7 (count 4). Position 3 gives {7,
                // -1}, the row of group 7, and position 4 gives {7, 0}, its first child.
                return new int[]{groupList.getGroups().keyAt(i), position - offset - 1};
            }
            offset += count;
        }
        return null;
    }
}

/*
 * Callback contract through which a group adapter has its header and item rows built and bound,
 * asks for a group's remaining items, and reports expand or collapse. Headers are created per
 * group index and items per group id, so rows of different groups never share a view type.
 */
package cn.pelnevik.www.covermedia.ui.widget.eventlist;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Supplies the rows of an {@link ExpandableGroupAdapter}.
 *
 * @param <T1> group data type
 * @param <T2> item data type
 */
public interface ExpandableGroupCallbacks<T1, T2> {

    /**
     * @param index the group the header row belongs to
     */
    GroupHeaderViewHolder createHeaderViewHolder(Context context, int index, ViewGroup parent);

    /**
     * data is the group's own value, and groupIndex names the group the header stands for.
     */
    void bindHeader(Context context, GroupHeaderViewHolder header, int groupIndex, T1 data);

    /**
     * @param groupId the group the item rows belong to; every group gets its own view type
     */
    RecyclerView.ViewHolder createItemViewHolder(Context context, int groupId, ViewGroup parent);

    /**
     * The item's data comes before its index within the group; groupIndex names the group it
     * belongs to.
     */
    void bindItem(Context context, RecyclerView.ViewHolder item, int groupIndex, T2 data, int itemIndex);

    /**
     * The group asked for its remaining items (it is being expanded); append them with
     * appendItems.
     */
    void loadMoreItems(int groupIndex);

    /**
     * {@link ExpandableGroupAdapter#STATE_EXPANDED} or {@link ExpandableGroupAdapter#STATE_COLLAPSED}.
     */
    void onGroupStateChanged(int state);
}

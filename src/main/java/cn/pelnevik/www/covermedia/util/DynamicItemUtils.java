/*
 * Finds an item in an adapter's data list and asks the adapter to redraw only that row; null
 * arguments or an item not in the list do nothing.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;

/**
 * Redraws the row of a dynamic whose data changed (likes, follow state ...).
 */
public class DynamicItemUtils {

    private DynamicItemUtils() {
    }

    public static <T> void bindDynamicItem(T item, BaseSuperRecyclerViewAdapter<T> adapter) {
        if (item == null || adapter == null) {
            return;
        }
        // indexOf compares with equals and takes the first match, so with duplicates only the
        // first row is redrawn.
        int position = adapter.getDataList().indexOf(item);
        if (position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }

    public static <T> void rebindDynamicItem(T item, BaseSuperRecyclerViewAdapter<T> adapter) {
        bindDynamicItem(item, adapter);
    }
}

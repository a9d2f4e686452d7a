/*
 * Narrows BaseSuperRecyclerViewAdapter to a single view type, 0, and binds each row by casting the
 * holder to VH and passing it, with the data item at the same position, to bindItem.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.SparseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

public abstract class BaseTypedAdapter<T, VH extends SparseViewHolder> extends BaseSuperRecyclerViewAdapter<T> {
    public BaseTypedAdapter(SuperRecyclerView rv) {
        super(rv);
    }

    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindItemViewHolder(ButterKnifeViewHolder viewHolder, int position) {
        // VH erases to SparseViewHolder, so this cast fails at runtime if the created holder isn't
        // one.
        VH vh = (VH) viewHolder;
        T item = getDataList().get(position);
        bindItem(vh, item, position);
    }

    /**
     * 绑定数据
     *
     * @param viewHolder 对应的ViewHolder
     * @param item       对应的item数据
     */
    public abstract void bindItem(VH viewHolder, T item, int position);
}

/*
 * Gives a minimal list adapter base. dataRefresh replaces the whole data list, which is created
 * empty on first read if unset, and its size is the item count. Creating and binding holders go
 * straight to the subclass methods, and the context comes from the RecyclerView passed in.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.holder.BaseTypedViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T>
        extends RecyclerView.Adapter<BaseTypedViewHolder> {

    private RecyclerView recyclerView;

    private List<T> dataList;

    public BaseListAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void dataRefresh(List<T> dataList) {
        // Keeps the caller's list itself, not a copy; null is allowed and becomes an empty list on
        // the next getDataList.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public Context getContext() {
        return recyclerView.getContext();
    }

    public List<T> getDataList() {
        if(dataList == null) dataList = new ArrayList<>();
        return dataList;
    }

    @Override
    public int getItemCount() {
        return getDataList().size();
    }

    public abstract void bindItemViewHolder(BaseTypedViewHolder vh, int pos);

    @Override
    public void onBindViewHolder(BaseTypedViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    public abstract BaseTypedViewHolder createItemViewHolder(ViewGroup p1, int viewType);

    @Override
    public BaseTypedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}

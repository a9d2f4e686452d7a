package cn.pelnevik.www.covermedia.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.holder.PlaceholderViewHolder;

/**
 * Base for adapters whose holders extend PlaceholderViewHolder; it adds nothing to
 * RecyclerView.Adapter.
 */
public abstract class GenericViewHolderAdapter<T, VH extends PlaceholderViewHolder> extends RecyclerView.Adapter<VH> {
}

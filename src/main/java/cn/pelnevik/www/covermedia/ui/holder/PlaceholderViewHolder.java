/*
 * Holder with no item view; its constructor passes null to RecyclerView.ViewHolder.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    protected PlaceholderViewHolder() {
        super(null);
    }
}

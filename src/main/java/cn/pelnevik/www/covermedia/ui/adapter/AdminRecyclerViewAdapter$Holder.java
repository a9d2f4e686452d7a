/*
 * Holder for the admin list adapter; its constructor passes a null item view to the base holder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;

public class AdminRecyclerViewAdapter$Holder extends ButterKnifeViewHolder {
    protected AdminRecyclerViewAdapter$Holder() {
        super(null);
    }
}

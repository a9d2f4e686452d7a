/*
 * Declares a view holder whose constructor passes null to ButterKnifeViewHolder as its item view.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;

class GuessFavouriteNewHorizontalAdapter$ViewHolder extends ButterKnifeViewHolder {
    protected GuessFavouriteNewHorizontalAdapter$ViewHolder() {
        super(null);
    }
}

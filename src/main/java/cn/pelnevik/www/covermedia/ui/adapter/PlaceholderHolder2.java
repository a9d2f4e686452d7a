/*
 * Constructs a ButterKnifeViewHolder with a null item view and adds no members.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;

class PlaceholderHolder2 extends ButterKnifeViewHolder {

    protected PlaceholderHolder2() {
        super(null);
    }
}

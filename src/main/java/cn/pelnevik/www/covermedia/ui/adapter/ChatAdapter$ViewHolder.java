package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;

/**
 * Passes null as the item view; the class has no other members.
 */
public class ChatAdapter$ViewHolder extends ButterKnifeViewHolder {
    protected ChatAdapter$ViewHolder() {
        super(null);
    }
}

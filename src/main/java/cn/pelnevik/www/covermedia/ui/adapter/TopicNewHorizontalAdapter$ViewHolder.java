/*
 * View holder with no bound fields; its only constructor passes null as the item view to the base
 * holder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;

class TopicNewHorizontalAdapter$ViewHolder extends ButterKnifeViewHolder
{

    protected TopicNewHorizontalAdapter$ViewHolder() {
        super(null);
    }


}

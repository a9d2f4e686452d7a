/*
 * Holder type with a protected no-argument constructor that passes a null item view to
 * ButterKnifeViewHolder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;

public class LiveMomentAdapter$MomentViewHolder extends ButterKnifeViewHolder {
  protected LiveMomentAdapter$MomentViewHolder(){
    super(null);
  }
}

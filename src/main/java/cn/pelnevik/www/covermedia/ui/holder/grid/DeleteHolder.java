package cn.pelnevik.www.covermedia.ui.holder.grid;

import cn.pelnevik.www.covermedia.ui.holder.PlaceholderViewHolder;

/**
 * @description 删除item holder
 */
public class DeleteHolder extends PlaceholderViewHolder {

}

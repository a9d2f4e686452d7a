package cn.pelnevik.www.covermedia.ui.holder.grid;

import cn.pelnevik.www.covermedia.ui.holder.PlaceholderViewHolder;

/**
 * grid 包内各条目 ViewHolder 的基类
 */
public class BaseGridHolder extends PlaceholderViewHolder {

}

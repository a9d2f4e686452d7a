package cn.pelnevik.www.covermedia.ui.holder.grid;

/**
 * desc   : 专栏  ColumnView
 */
public class ColumnViewHolder extends BaseGridHolder {
}

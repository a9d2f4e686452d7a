/*
 * Empty BaseGridHolder subclass, typed as the target of DoubleGridViewHolder_ViewBinding.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

public class DoubleGridViewHolder extends BaseGridHolder {
}

/*
 * Empty BaseGridHolder subclass; OneImageHolder and BigOneImageHolder extend it.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

public class BaseContentViewHolder extends BaseGridHolder {
}

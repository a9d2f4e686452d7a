/*
 * Content holder whose title comes from the base binding and whose image comes from its own
 * binding.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

public class OneImageHolder extends BaseContentViewHolder {

}

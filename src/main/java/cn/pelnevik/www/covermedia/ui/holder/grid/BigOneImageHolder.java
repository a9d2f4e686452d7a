/*
 * Content holder whose title is bound by the base binding and whose image is bound by its own
 * binding.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

public class BigOneImageHolder extends BaseContentViewHolder {

}

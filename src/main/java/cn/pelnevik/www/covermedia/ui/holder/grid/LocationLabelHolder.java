/*
 * Empty BaseGridHolder subclass, typed as the target of LocationLabelHolder_ViewBinding.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

public class LocationLabelHolder extends BaseGridHolder {
}

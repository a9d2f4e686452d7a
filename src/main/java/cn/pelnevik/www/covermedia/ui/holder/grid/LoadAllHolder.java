/*
 * Empty BaseGridHolder subclass, typed as the target of LoadAllHolder_ViewBinding.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

public class LoadAllHolder extends BaseGridHolder {

}

/*
 * Empty BaseGridHolder subclass, typed as the target of PlistaHolder_ViewBinding.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

public class PlistaHolder extends BaseGridHolder {

}

/*
 * Empty BaseGridHolder subclass, typed as the target of EventHolder_ViewBinding.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

public class EventHolder extends BaseGridHolder {

}

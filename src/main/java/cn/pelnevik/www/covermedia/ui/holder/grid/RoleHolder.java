/*
 * Empty BaseGridHolder subclass, typed as the target of RoleHolder_ViewBinding.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

public class RoleHolder extends BaseGridHolder {

}

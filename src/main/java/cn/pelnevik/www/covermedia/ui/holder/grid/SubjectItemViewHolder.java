/*
 * Empty BaseGridHolder subclass, typed as the target of SubjectItemViewHolder_ViewBinding.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

public class SubjectItemViewHolder extends BaseGridHolder {

}

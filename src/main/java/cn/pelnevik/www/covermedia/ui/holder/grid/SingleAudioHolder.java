/*
 * Empty BaseGridHolder subclass, typed as the target of SingleAudioHolder_ViewBinding.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

public class SingleAudioHolder extends BaseGridHolder {

}

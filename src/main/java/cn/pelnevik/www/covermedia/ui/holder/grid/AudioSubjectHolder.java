/*
 * Empty BaseGridHolder subclass; its own type is what AudioSubjectHolder_ViewBinding binds
 * against.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

public class AudioSubjectHolder extends BaseGridHolder {

}

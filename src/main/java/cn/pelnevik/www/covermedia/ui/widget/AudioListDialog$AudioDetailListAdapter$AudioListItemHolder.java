/*
 * Row holder for the audio list adapter; its constructor hands a null item view to
 * ButterKnifeViewHolder.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;

public class AudioListDialog$AudioDetailListAdapter$AudioListItemHolder extends ButterKnifeViewHolder {
    protected AudioListDialog$AudioDetailListAdapter$AudioListItemHolder() {
        super(null);
    }
}

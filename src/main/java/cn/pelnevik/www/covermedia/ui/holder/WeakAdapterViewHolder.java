/*
 * Holder that keeps its adapter only through a weak reference, so the holder alone does not keep
 * the adapter reachable. Any subclass reading adapterRef.get() must handle null.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;

import java.lang.ref.WeakReference;

public class WeakAdapterViewHolder extends ButterKnifeViewHolder {
    protected WeakReference<BaseSuperRecyclerViewAdapter> adapterRef;

    public WeakAdapterViewHolder(View itemView, BaseSuperRecyclerViewAdapter adapter) {
        super(itemView);
        adapterRef = new WeakReference<BaseSuperRecyclerViewAdapter>(adapter);
    }
}

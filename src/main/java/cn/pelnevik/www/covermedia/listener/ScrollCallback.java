/*
 * Receives RecyclerView scroll deltas passed on by the implementer's owner.
 */
package cn.pelnevik.www.covermedia.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface ScrollCallback {

    void onScrolled(RecyclerView recyclerView, int dx, int dy);
}

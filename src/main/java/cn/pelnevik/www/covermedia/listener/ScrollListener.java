/*
 * Scroll callback with the same signature as ScrollCallback: RecyclerView plus dx, dy.
 */
package cn.pelnevik.www.covermedia.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface ScrollListener {

    void onScrolled(RecyclerView recyclerView, int dx, int dy);
}

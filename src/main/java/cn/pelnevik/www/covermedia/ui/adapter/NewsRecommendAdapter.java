/*
 * Gives the recommend channel its own adapter type. All layout, binding and click handling is
 * inherited unchanged from the base news list adapter.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

/**
 * The news list of the recommend channel; shows its rows like the other news lists.
 */
public class NewsRecommendAdapter extends NewsListRecyclerAdapter {

    /**
     * Passes both arguments to the base adapter unchanged.
     */
    public NewsRecommendAdapter(SuperRecyclerView superRecyclerView, ShareCallback shareCallback) {
        super(superRecyclerView, shareCallback);
    }
}

/*
 * Gives the all-media channel its own adapter type. Every row, binding and click comes unchanged
 * from the inherited news list adapter.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

/**
 * News list of the all-media ("新闻全媒体", channel type 14) channel: the regular news rows, with
 * details opened through their load URL as the channel fragment sets up.
 */
public class NewsQMAdapter extends NewsListRecyclerAdapter {

    /**
     * Only forwards the list widget and the share callback to the base class; nothing else is
     * overridden.
     */
    public NewsQMAdapter(SuperRecyclerView superRecyclerView, ShareCallback shareCallback) {
        super(superRecyclerView, shareCallback);
    }
}

/*
 * Lists news like NewsListFragment but shows it through a NewsQMAdapter.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;

import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsQMAdapter;

public class NewsQMFragment extends NewsListFragment {
    /**
     * Builds the fragment with the channel under "EXTRA_CHANNEL_DATA" and the source type under
     * "EXTRA_FROM".
     */
    public static NewsQMFragment createWithChannel(ChannelEntity channelEntity, int fromType) {
        NewsQMFragment fragment = new NewsQMFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_CHANNEL_DATA", channelEntity);
        args.putInt("EXTRA_FROM", fromType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupAdapter() {
        // The host activity must implement ShareCallback, otherwise this cast throws.
        adapter = new NewsQMAdapter(superRecyclerView, (ShareCallback) getActivity()).setChannel(getChannel()).setDetailFrom(getFromType()).setUseLoadUrl(true);
    }

}

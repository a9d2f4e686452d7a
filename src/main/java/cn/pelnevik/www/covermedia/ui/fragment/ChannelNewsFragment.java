/*
 * Shows a channel's news list on top of NewsListFragment and reacts to bus events on the main
 * thread. A city-channel event swaps in the new channel, empties the list and reloads it. A
 * location event rebuilds only the first row, and only when its id is -100003. The visibility tip
 * is shown only after initView has run.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.LocationChannelEvent;
import cn.pelnevik.www.covermedia.ui.view.TipsDialogManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelNewsFragment extends NewsListFragment {

    /**
     * Set only after initView, so a visibility hint delivered before the view exists shows no tip.
     */
    private boolean viewInitialized = false;

    public static ChannelNewsFragment newInstance(ChannelEntity channel, int from) {
        ChannelNewsFragment fragment = new ChannelNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_CHANNEL_DATA", channel);
        bundle.putInt("EXTRA_FROM", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        viewInitialized = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ChannelEntity channel) {
        // Other event codes are ignored, so one bus event type can serve several purposes.
        if (channel.eventCode == ChannelEntity.EVENT_CODE_CITY) {
            this.channel = channel;
            adapter.setChannel(this.channel);
            // The list is emptied before loadData so old-channel rows never show under the new
            // channel.
            adapter.setDataList(new ArrayList<NewsListItemEntity>());
            adapter.notifyDataSetChanged();
            superRecyclerView.setRefreshing(true);
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(LocationChannelEvent channelEvent) {
        try {
            // Rebuilding the item, rather than editing it, gives the adapter a new object to bind
            // at position 0 alone.
            if (adapter.getDataList().size() > 0 && adapter.getDataList().get(0).getNews_id() == -100003L) {
                NewsListItemEntity item = new NewsListItemEntity();
                item.setNews_id(-100003L);
                item.setOwnType(7);
                item.setChannel_id(getChannel().getChannel_id());
                adapter.getDataList().set(0, item);
                adapter.notifyItemChanged(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewInitialized) {
            TipsDialogManager.getInstance().showTip(getContext(), 3);
        }
    }
}

/*
 * Connects a NewsDataSource to a ChannelListener view. Each load asks the repository and gives the
 * view the result in the repository's callback. Channel changes reload the list from the
 * repository and pass it to the view along with the event. The view is called from whatever thread
 * the repository's callbacks run on.
 */
package cn.pelnevik.www.covermedia.news.channel;

import android.content.Context;

import cn.pelnevik.www.covermedia.data.entity.BubbleEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.ChannelModifyEvent;
import cn.pelnevik.www.covermedia.news.bubble.NewsDataSource;
import cn.pelnevik.www.covermedia.view.channel.ChannelListener;

import java.util.List;

/**
 * 频道列表Presenter
 */
public class NewsListPresenter implements NewsListContract {

    /**
     * The latest channel list from the repository. It is null until the first onChannelModify call
     * with a non-null event.
     */
    List<ChannelEntity> channelList;
    private Context context;
    private ChannelListener view;
    private NewsDataSource repository;

    public NewsListPresenter(Context context, ChannelListener view, NewsDataSource repository) {
        this.context = context;
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadBubble(String id, String dateUpdate) {
        repository.loadBubble(context, id, dateUpdate, new NewsDataSource.BubbleCallback() {
            @Override
            public void onBubble(BubbleEntity entity) {
                // Reached only when the repository delivers a bubble, so a failed load leaves the
                // view unchanged.
                view.showBubble(entity);
            }
        });
    }

    @Override
    public void loadFloatball() {
        repository.loadFloatball(context, new NewsDataSource.FloatballCallback() {
            @Override
            public void onFloatball(NewsListItemEntity entity) {
                // A floatball result is passed on to be shown, including null when none loaded.
                view.showFloatNews(entity);
            }
        });
    }

    @Override
    public void onChannelModify(ChannelModifyEvent event, boolean notify) {
        // A null event is ignored. channelList and the view then stay as they were.
        if (event == null) {
            return;
        }

        // The list is read again for every event, and the same list and event go to the view.
        channelList = repository.getChannels();
        view.onChannelModified(channelList, event);
    }
}

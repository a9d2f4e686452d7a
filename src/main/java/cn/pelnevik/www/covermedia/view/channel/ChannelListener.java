/*
 * Callbacks for a channel screen: show a floating news item, show a bubble, and react to channel
 * changes by receiving the channel entities together with their ChannelModifyEvent.
 */
package cn.pelnevik.www.covermedia.view.channel;

import cn.pelnevik.www.covermedia.data.entity.BubbleEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.ChannelModifyEvent;

import java.util.List;

public interface ChannelListener {

    void showFloatNews(NewsListItemEntity newsListItemEntity);

    void showBubble(BubbleEntity bubbleEntity);

    void onChannelModified(List<ChannelEntity> channelEntity, ChannelModifyEvent event);

}

/*
 * Groups a channel, its list items, their article details and a long timestamp in public fields,
 * with no behavior.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class NewsOfflineEntity {

    public List<NewsListItemEntity> news_list;
    public List<NewsDetail> news_details;
    public long timestamp;
    public ChannelEntity channelEntity;
}

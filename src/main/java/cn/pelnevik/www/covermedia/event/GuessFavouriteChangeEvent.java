/*
 * BaseEvent whose constructor stores the given NewsListItemEntity directly as its data payload.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

public class GuessFavouriteChangeEvent extends BaseEvent<NewsListItemEntity> {
    public GuessFavouriteChangeEvent(NewsListItemEntity newsListItemEntity) {
        this.data = newsListItemEntity;
    }
}

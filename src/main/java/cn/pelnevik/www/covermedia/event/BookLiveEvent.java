/*
 * BaseEvent subtype whose data payload is a NewsListItemEntity.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

public class BookLiveEvent extends BaseEvent<NewsListItemEntity> {
}

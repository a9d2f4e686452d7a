/*
 * Called with a news list item that is to be subscribed to.
 */
package cn.pelnevik.www.covermedia.listener;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

public interface SubscribeCallback {

    void subscribe(NewsListItemEntity entity);
}

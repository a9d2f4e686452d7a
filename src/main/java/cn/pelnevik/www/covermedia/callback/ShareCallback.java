/*
 * Defines a callback that takes a social share entity alongside a news list item entity.
 */
package cn.pelnevik.www.covermedia.callback;

import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

public interface ShareCallback {
    void share(SocialShareEntity entity, NewsListItemEntity newsListItemEntity);
}

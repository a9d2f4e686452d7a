/*
 * Data-source contract for the news list: asynchronous floatball and bubble loads with their
 * callbacks, plus a synchronous channel query.
 */
package cn.pelnevik.www.covermedia.news.bubble;

import android.content.Context;

import cn.pelnevik.www.covermedia.data.entity.BubbleEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import java.util.List;

public interface NewsDataSource {

    void loadFloatball(Context context, FloatballCallback callback);

    void loadBubble(Context context, String id, String dateUpdate, BubbleCallback callback);

    List<ChannelEntity> getChannels();

    interface FloatballCallback {
        /**
         * In BubbleNewsRepository, the entity is null when no floatball was loaded.
         */
        void onFloatball(NewsListItemEntity entity);
    }

    interface BubbleCallback {
        void onBubble(BubbleEntity entity);
    }

}

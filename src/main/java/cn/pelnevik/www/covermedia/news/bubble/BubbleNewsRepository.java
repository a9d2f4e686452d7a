/*
 * Loads the floatball news item and the index bubble over HTTP, and reads the channel list from
 * the local database. Each network reply is checked for a non-null object before the caller is
 * told anything. The floatball callback gets null when there is no data or the request fails,
 * while the bubble callback is called only when a bubble was received.
 */
package cn.pelnevik.www.covermedia.news.bubble;

import android.content.Context;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.BubbleEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.HashMap;
import java.util.List;

public class BubbleNewsRepository implements NewsDataSource {

    @Override
    public void loadFloatball(Context context, FloatballCallback callback) {
        // floatballNews takes no parameters, so an empty map is sent.
        HttpManager.getInstance().postData("floatballNews", new HashMap<>(), NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<NewsListEntity> entity) {
                super.onSuccess(entity);
                // Needs a reply, an object in it and a non-empty floatball list. Only then is an
                // item passed on.
                if (entity != null
                        && entity.getObject() != null
                        && !CollectionUtils.isEmptyList(entity.getObject().getFloatballs())) {
                    // If the server returns several floatballs, only the first one is used.
                    callback.onFloatball(entity.getObject().getFloatballs().get(0));
                } else {
                    callback.onFloatball(null);
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
                // A failed request also passes null, so the caller hears back whether the request
                // succeeds or fails.
                callback.onFloatball(null);
            }
        });
    }

    @Override
    public void loadBubble(Context context, String id, String dateUpdate, BubbleCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("dateUpdate", dateUpdate);
        HttpManager.getInstance().postData("getIndexBubble", params, BubbleEntity.class, new HttpCallback<HttpResultEntity<BubbleEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<BubbleEntity> entity) {
                super.onSuccess(entity);
                // With a null reply, a null object, a null callback or a failure, nothing is
                // called, so the caller keeps whatever bubble it showed before.
                if (entity != null && entity.getObject() != null) {
                    BubbleEntity bubbleEntity = entity.getObject();
                    if (bubbleEntity != null && callback != null) {
                        callback.onBubble(bubbleEntity);
                    }
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
            }
        });
    }

    @Override
    public List<ChannelEntity> getChannels() {
        // Read from the local database on the calling thread, with no network request.
        return DbManager.getInstance().getChannelListOwner0();
    }
}

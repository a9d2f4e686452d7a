/*
 * Fetches the special channel list from the server, stores it in the local database, then posts
 * the supplied event. The database write happens on a ThreadPoolManager thread rather than in the
 * HTTP callback. The event is posted only after the write, so subscribers that read the database
 * see the new list. On failure nothing is stored or posted, since those callbacks only defer to
 * the base class.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelListEntity;
import cn.pelnevik.www.covermedia.event.HomeChannelModifyEvent;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialChannelLoader {

    public static void loadSpecialChannels(Context context, final HomeChannelModifyEvent event) {
        // The request is sent with no parameters.
        Map<String, String> params = new HashMap<>();
        HttpManager.getInstance().postData("getSpecialChannel", params, ChannelListEntity.class, new HttpCallback<HttpResultEntity<ChannelListEntity>>() {

            @Override
            protected void onFailure(int statusCode, String errorMessage) {
                super.onFailure(statusCode, errorMessage);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<ChannelListEntity> result) {
                super.onSuccess(result);
                // A null result, a null object or an empty list stores nothing and never posts the
                // event.
                if (result != null && result.getObject() != null) {
                    if (!CollectionUtils.isEmptyList(result.getObject().getList())) {
                        // The list is captured in a final local so the background runnable can use
                        // it after this callback returns.
                        final List<ChannelEntity> list = result.getObject().getList();
                        ThreadPoolManager.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                // The stored channels are replaced with the fetched list through
                                // replaceChannelListOwner4.
                                DbManager.getInstance().replaceChannelListOwner4(list);
                                if (event != null) {
                                    // The event is posted from the pool thread, so subscribers
                                    // using EventBus's default posting mode run off the main
                                    // thread.
                                    org.greenrobot.eventbus.EventBus.getDefault().post(event);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

}

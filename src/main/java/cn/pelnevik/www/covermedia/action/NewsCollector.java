/*
 * Marks or unmarks a news item as collected on the server. On success, a new collection counts
 * toward the score task and an uncollect shows a toast; either way the news detail is cached
 * again.
 */
package cn.pelnevik.www.covermedia.action;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;

public class NewsCollector {

    public static void collectNews(final NewsDetail newsItem, final boolean collect, NewsListItemEntity resultItem) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("news_id", newsItem.news_id);
        // The server takes the inverse flag, so collect=true sends undo=false and collect=false
        // sends undo=true.
        params.put("undo", !collect); // true 取消收藏
        HttpManager.getInstance().postData("collect", params, Object.class,
                new HttpCallback<HttpResultEntity<Object>>() {

                    @Override
                    protected void onSuccess(HttpResultEntity<Object> response) {
                        if (collect) {
                            // 收藏积分任务
                            ScoreTaskManager.getInstance().onCollect();
                        } else {
                            // Uses the application instance for the toast, since no context is
                            // passed in.
                            ToastUtils.showMessage(FMApplication.getInstance(), FMApplication.getInstance().getString(R.string.uncollect_success));
                        }
                        // Caches the passed NewsDetail object as it is, after both outcomes.
                        NewsDetailHelper.getInstance().cacheNewsDetail(newsItem);
                    }
                });
    }
}

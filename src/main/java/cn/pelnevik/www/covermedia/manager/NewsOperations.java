/*
 * Static helpers for managing news items. Three of them post a parameter map to a news endpoint
 * through the shared HttpManager singleton, ask it to parse the reply as Comment, and pass the
 * caller's callback straight through. The fourth decides how to open a news item for editing. No
 * state is kept between calls.
 */
package cn.pelnevik.www.covermedia.manager;

import android.content.Context;
import android.view.View;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.PublishCenterInfoEntity;
import cn.pelnevik.www.covermedia.ui.activity.haoti.publish.PublishNewsActivity;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsOperations {


    //撤回已发布的新闻
    public static void reCallNews(long newsId, HttpCallback<HttpResultEntity<Comment>> callback) {
        // Sent as a single id under "news_id". The server outcome reaches only the given callback.
        Map<String, Object> params = new HashMap<>();
        params.put("news_id", newsId);
        HttpManager.getInstance().postData(
                "news/reCallNews",
                params,
                Comment.class,
                callback);
    }

    public static void deleteNews(List<Object> news, HttpCallback<HttpResultEntity<Comment>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The whole list goes under one key, so every id is sent in a single request.
        params.put("newsIds", news);
        HttpManager.getInstance().postData(
                "news/deleteNews",
                params,
                Comment.class,
                callback);
    }

    public static void openPublishOrEdit(Context context, PublishCenterInfoEntity.Info news) {
        // The click view is ignored, which lets the direct path below pass null.
        View.OnClickListener onClickListener = v -> PublishNewsActivity.invoke(context, news.id);
        // When save_source is 0 the user must confirm first, and cancelling passes a null
        // listener, so nothing opens. Any other value opens the publish screen immediately with
        // the item's id.
        if (news.save_source == 0)
            ToastUtils.showConfirmDialog(context, "提示", context.getString(R.string.text_edit_hint), context.getString(R.string.text_edit_hint_op), onClickListener, context.getString(cn.pelnevik.lib.record.R.string.cancel), null);
        else
            onClickListener.onClick(null);
    }

    public static void setNewsTop(boolean top, String account_id, long news_id, HttpCallback<HttpResultEntity<Comment>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The flag is sent as 1 to pin and 0 to unpin.
        params.put("topOperation", top ? 1 : 0);
        params.put("account_id", account_id);
        params.put("news_id", news_id);
        HttpManager.getInstance().postData(
                "news/top",
                params,
                Comment.class,
                callback);
    }
}

/*
 * Sends subscribe and unsubscribe requests for a channel and reports the outcome. Each request
 * method builds the same three parameters, waits for the login gate, shows a status view and posts
 * to the server. The matching callback hides that view when the request ends. On status 0 it
 * toasts success, flips the news item's subscribed flag and broadcasts a TopicEvent. Subscribing
 * also reports a follow to the score task manager.
 */
package cn.pelnevik.www.covermedia.action;

import android.content.Context;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;

public class ChannelSubscriptionManager {

    /**
     * Eagerly created single instance, shared through getInstance.
     */
    private static ChannelSubscriptionManager INSTANCE = new ChannelSubscriptionManager();
    public static ChannelSubscriptionManager getInstance() {
        return INSTANCE;
    }

    private boolean fetching = false;
    private boolean autoRefresh = true;

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public void setFetching(boolean fetching) {
        this.fetching = fetching;
    }


    /**
     * The parameters are built now but sent only from the login callback, so nothing is posted if
     * the user declines to log in. The news item updated on success is the one held by the
     * callback, not one looked up by id or name.
     */
    public void subscribeChannel(final Context context,long id,String name,int type, SubscribeCallback callback) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("channel_id", id);
        params.put("channel", name);
        params.put("type", type);
        LoginCallback loginCallback = new LoginCallback() {

            @Override
            public void run() {
                // Shown before the post and hidden by the callback's onFinish, so the callback
                // should be built with the same context.
                StatusViewManager.getInstance().showDefaultEmpty(context);
                HttpManager.getInstance().postData("addChannel", params, Object.class, callback);
            }
            @Override
            public void cancel() {
            }
        };

        LoginManager.getInstance().requireLogin(context, loginCallback);
    }

    /**
     * Mirror of subscribeChannel, posting to delChannel with the same channel_id, channel and type
     * parameters.
     */
    public void unsubscribeChannel(final Context context,long id,String name,int type, UnsubscribeCallback callback) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("channel_id", id);
        params.put("channel", name);
        params.put("type", type);

        LoginCallback loginCallback = new LoginCallback() {

            @Override
            public void run() {
                StatusViewManager.getInstance().showDefaultEmpty(context);
                HttpManager.getInstance().postData("delChannel", params, Object.class, callback);
            }
            @Override
            public void cancel() {
            }
        };

        LoginManager.getInstance().requireLogin(context, loginCallback);
    }

    /**
     * Holds the context used for toasts and the status view, and the news item whose subscribed
     * flag is set on success.
     */
    public static class SubscribeCallback extends HttpCallback<HttpResultEntity<Object>> {

       NewsListItemEntity news;
       Context context;

       public SubscribeCallback(Context context,NewsListItemEntity news){
           this.news = news;
           this.context = context;
       }
       @Override
        public void onFinish() {
            super.onFinish();
           // Runs after success or failure and removes the view shown in subscribeChannel.
           StatusViewManager.getInstance().hideCurrent(context);
        }
        @Override
        protected void onSuccess(HttpResultEntity<Object> response) {
            // Only status 0 counts as success; a null response or any other status shows the
            // failure toast.
            if(response!=null&&response.getStatus()==0){
                ToastUtils.showToast(context,R.string.toast_subscribe_success);

                // 关注积分任务
                ScoreTaskManager.getInstance().onFollowTopic();

                //观察者模式
                news.setSubscribed(true);
                EventBus.getDefault().post(TopicEvent.getInstanceForAdd(news));
            }else {
                ToastUtils.showToast(context,R.string.toast_subscribe_fail);
            }
        }
    }
    /**
     * Same flow as SubscribeCallback for removal. It clears the flag and posts a delete
     * TopicEvent, and reports no score task.
     */
    public static class UnsubscribeCallback extends HttpCallback<HttpResultEntity<Object>> {
        NewsListItemEntity news;
        Context context;
        public UnsubscribeCallback(Context context,NewsListItemEntity news){
            this.news = news;
            this.context = context;
        }
        @Override
        public void onFinish() {
            super.onFinish();
            StatusViewManager.getInstance().hideCurrent(context);
        }
        @Override
        protected void onSuccess(HttpResultEntity<Object> response) {
            if(response!=null&&response.getStatus()==0){
                ToastUtils.showToast(context,R.string.toast_unsubscribe_success);

                news.setSubscribed(false);
                EventBus.getDefault().post(TopicEvent.getInstanceForDelete(news));

            }else {
                ToastUtils.showToast(context,R.string.toast_unsubscribe_fail);

            }
        }
    }
}

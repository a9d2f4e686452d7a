/*
 * Sends subscribe and unsubscribe requests for an event through one shared instance and reports
 * the outcome to the user and over EventBus. Each call puts event_id and event_title into the
 * parameters and posts addEvent or delEvent only once LoginManager runs the login callback. The
 * nested callbacks treat status 0 as success: they show a toast, post UpdateTopicEvent and, when
 * an entity was passed in, set its subscribed flag and post it inside an EventSubscribeEvent. Both
 * callbacks hide the current status view for their context in onFinish.
 */
package cn.pelnevik.www.covermedia.action;

import android.content.Context;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.EventSubscribeEvent;
import cn.pelnevik.www.covermedia.event.UpdateTopicEvent;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 *  订阅事件
 */

public class EventSubscriber {

    /**
     * Created eagerly when the class loads; it holds no fields, so every caller shares the same
     * stateless object.
     */
    private static EventSubscriber instance = new EventSubscriber();

    public static EventSubscriber getInstance() {
        return instance;
    }

    public void subscribe(final Context context, long id, String title, EventSubscribeCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("event_id", id);
        params.put("event_title", title);
        // The request is deferred into run(). Because cancel() is empty, a declined login sends
        // nothing, and the callback passed in is never invoked.
        LoginManager.getInstance().requireLogin(context, new LoginCallback() {
            @Override
            public void run() {
                HttpManager.getInstance().postData("addEvent", params, Object.class, callback);
            }

            @Override
            public void cancel() {

            }
        });
    }

    public void unsubscribe(final Context context, long id, String title, EventUnsubscribeCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("event_id", id);
        params.put("event_title", title);
        LoginManager.getInstance().requireLogin(context, new LoginCallback() {
            @Override
            public void run() {
                HttpManager.getInstance().postData("delEvent", params, Object.class, callback);
            }

            @Override
            public void cancel() {

            }

        });
    }

    /**
     * 订阅回调
     */
    public static class EventSubscribeCallback extends HttpCallback<HttpResultEntity<Object>> {

        Context context;

        EventInListEntity event;

        /**
         * The entity is optional. With no argument, event stays null and success only shows the
         * toast and posts UpdateTopicEvent; any entities after the first are ignored.
         */
        public EventSubscribeCallback(Context context, EventInListEntity... event) {
            this.context = context;
            if (event.length > 0) {
                this.event = event[0];
            }
        }

        @Override
        protected void onFailure(int code, String msg) {

        }

        @Override
        protected void onSuccess(HttpResultEntity<Object> response) {
            // A null response or any non-zero status counts as failure and only shows the failure
            // toast.
            if (response != null && response.getStatus() == 0) {
                ToastUtils.show(context, R.string.toast_subscribe_event_success);
                EventBus.getDefault().post(new UpdateTopicEvent());
                if (event != null) {
                    event.setSubscribed(true);
                    // This local variable shadows the event field, which is why the next line
                    // needs this.event to reach the entity.
                    BaseEvent<EventInListEntity> event = new EventSubscribeEvent();
                    event.setData(this.event);
                    EventBus.getDefault().post(event);
                }
            } else {
                ToastUtils.show(context, R.string.toast_subscribe_event_fail);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Dismisses the status view currently shown for this context once the request ends.
            StatusViewManager.getInstance().hideCurrent(context);
        }

    }

    /**
     * 取消订阅回调
     */
    public static class EventUnsubscribeCallback extends HttpCallback<HttpResultEntity<Object>> {

        Context context;

        EventInListEntity event;

        /**
         * Follows the same rule as EventSubscribeCallback: only the first entity is kept, and it
         * is optional.
         */
        public EventUnsubscribeCallback(Context context, EventInListEntity... event) {
            this.context = context;
            if (event.length > 0) {
                this.event = event[0];
            }
        }

        @Override
        protected void onFailure(int code, String msg) {

        }

        @Override
        protected void onSuccess(HttpResultEntity<Object> response) {
            if (response != null && response.getStatus() == 0) {
                ToastUtils.show(context, R.string.toast_unsubscribe_event_success);
                EventBus.getDefault().post(new UpdateTopicEvent());
                if (event != null) {
                    event.setSubscribed(false);
                    // Unsubscribe posts the same EventSubscribeEvent type as subscribe; only the
                    // entity's subscribed flag, now false, differs from the subscribe case.
                    BaseEvent<EventInListEntity> event = new EventSubscribeEvent();
                    event.setData(this.event);
                    EventBus.getDefault().post(event);
                }
            } else {
                ToastUtils.show(context, R.string.toast_unsubscribe_event_fail);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            StatusViewManager.getInstance().hideCurrent(context);
        }
    }
}

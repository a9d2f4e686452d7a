/*
 * Handles the server reply to a follow or unfollow request. On a status-0 reply it flips the
 * shared ReporterEntity's is_followed, posts a FollowEvent and toasts the result; other replies
 * toast a failure text. It changes only the entity and the event bus, never a view.
 */
package cn.pelnevik.www.covermedia.ui.reporter.view;

import android.text.TextUtils;

import app.download.http.HttpCallback;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.ui.reporter.event.FollowEvent;
import cn.pelnevik.lib.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

class FollowCallback extends HttpCallback<HttpResultEntity<Object>> {
    final FollowTask followTask;

    FollowCallback(FollowTask followTask) {
        this.followTask = followTask;
    }

    @Override
    protected void onFailure(int code, String error) {
        try {
            // A null or empty error text shows no toast.
            if (!TextUtils.isEmpty(error)) {
                ToastUtils.show(followTask.context, error);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> data) {
        try {
            String errorInfo = null;
            if (null != data && data.getStatus() == 0) {
                // 0 becomes 1 and any other value becomes 0; this entity is the one the view's
                // click handler holds, so the next click requests the opposite.
                followTask.entity.setIs_followed(followTask.entity.getIs_followed() == 0 ? 1 : 0);

                FollowEvent event = new FollowEvent();
                event.reporterId = followTask.entity.getReporter_id();
                event.followed = followTask.entity.getIs_followed();
                EventBus.getDefault().post(event);

                errorInfo = followTask.entity.getIs_followed() == 1 ? "关注成功" : "取消关注成功";

            } else {
                // Also reached when data is null; nothing was flipped, so the unchanged state
                // picks the text, and 0 means a follow attempt failed.
                errorInfo = followTask.entity.getIs_followed() == 0 ? "关注失败" : "取消关注失败";
            }
            ToastUtils.show(followTask.context, errorInfo);
        } catch (Exception e) {

        }
    }
}

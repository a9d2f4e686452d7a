package cn.pelnevik.www.covermedia.ui.reporter.holder;

import android.text.TextUtils;

import app.download.http.HttpCallback;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.ui.reporter.event.FollowEvent;
import cn.pelnevik.lib.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the server reply to CenterFollowTask's follow request. On status 0 it flips the task's
 * entity between followed and not followed, shows a toast, and posts a FollowEvent with the
 * reporter id and the new state; on any other reply it shows a failure toast.
 */
class CenterFollowCallback extends HttpCallback<HttpResultEntity<Object>> {


    final CenterFollowTask task;

    CenterFollowCallback(CenterFollowTask task) {
        this.task = task;
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) {
        try {
            // An empty message shows no toast, and any exception thrown while showing one is
            // swallowed.
            if (!TextUtils.isEmpty(errorMsg)) {
                ToastUtils.show(task.context, errorMsg);
            }
        } catch (Exception ignored) {

        }

    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> resultEntity) {
        try {
            if (resultEntity != null && resultEntity.getStatus() == 0) {
                // 0 becomes 1 and any other value becomes 0, matching the type the task sent.
                task.entity.setIs_followed(task.entity.getIs_followed() == 0 ? 1 : 0);
                ToastUtils.show(task.context, task.entity.getIs_followed() == 1 ? "关注成功" : "取消关注成功");
                FollowEvent event = new FollowEvent();
                event.reporterId = task.entity.getReporter_id();
                event.followed = task.entity.getIs_followed();
                EventBus.getDefault().post(event);
            } else {
                // The entity is left unchanged here, so 0 means a follow attempt failed and any
                // other value means an unfollow attempt failed.
                ToastUtils.show(task.context, task.entity.getIs_followed() == 0 ? "关注失败" : "取消关注失败");
            }
        } catch (Exception ignored) {
        }
    }
}

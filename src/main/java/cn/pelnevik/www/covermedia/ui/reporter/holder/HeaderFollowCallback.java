package cn.pelnevik.www.covermedia.ui.reporter.holder;

import android.content.Context;
import android.text.TextUtils;

import app.download.http.HttpCallback;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.ui.reporter.event.FollowEvent;
import cn.pelnevik.lib.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

 /**
  * Handles the reply to HeaderFollowTask's request in the same way as the center callback. On
  * status 0 it flips the entity's follow flag, posts a FollowEvent with the new state, and then
  * shows the success toast; on any other reply it shows a failure toast that depends on the
  * unchanged state.
  */
 class HeaderFollowCallback extends HttpCallback<HttpResultEntity<Object>> {


    final HeaderFollowTask task;

    HeaderFollowCallback(HeaderFollowTask task) {
        this.task = task;
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) {
        try {
            if (!TextUtils.isEmpty(errorMsg)) {
                // An empty message shows no toast, and any exception thrown while showing one is
                // swallowed.
                ToastUtils.show(task.context, errorMsg);
            }
        } catch (Exception ignored) {

        }

    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> resultEntity) {
        try {
            Context context;
            String text;
            if (resultEntity != null && resultEntity.getStatus() == 0) {
                // 0 becomes 1 and any other value becomes 0; the event is posted with this new
                // value.
                task.entity.setIs_followed(task.entity.getIs_followed() == 0 ? 1 : 0);
                FollowEvent event = new FollowEvent();
                event.reporterId = task.entity.getReporter_id();
                event.followed = task.entity.getIs_followed();
                EventBus.getDefault().post(event);
                context = task.context;
                text = task.entity.getIs_followed() == 1 ? "关注成功" : "取消关注成功";
                ToastUtils.show(context, text);
            } else {
                context = task.context;
                // The state is unchanged here, so 0 means a follow failed and any other value
                // means an unfollow failed.
                text = task.entity.getIs_followed() == 0 ? "关注失败" : "取消关注失败";
                ToastUtils.show(context, text);
            }
        } catch (Exception ignored) {
        }
    }
}

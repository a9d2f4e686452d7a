/*
 * Handles the reporter/follow response for a ReporterFollowTask, reading the task's context,
 * reporter id and type. A zero status shows a success toast and posts a FollowEvent whose followed
 * field is the raw type. A status other than 0 or 486, a null result or a transport failure shows
 * a failure toast. Type 1 selects the follow wording, and every other value selects the cancel
 * wording.
 */
package cn.pelnevik.www.covermedia.follow;

import app.download.http.HttpCallback;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.ui.reporter.event.FollowEvent;
import cn.pelnevik.lib.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

class ReporterFollowCallback extends HttpCallback<HttpResultEntity<Integer>> {

    final ReporterFollowTask task;

    ReporterFollowCallback(ReporterFollowTask task) {
        this.task = task;
    }

    @Override
    protected void onSuccess(HttpResultEntity<Integer> entity) {
        super.onSuccess(entity);
        if (entity != null && entity.getStatus() == 0) {
            ToastUtils.showToast(task.context, task.type == 1 ? "关注成功" : "取消关注成功");
            FollowEvent event = new FollowEvent();
            event.reporterId = task.reporterId;
            event.followed = task.type;
            EventBus.getDefault().post(event);
        } else if (entity != null && entity.getStatus() == 486) {
            // 状态 486：不提示
        } else {
            ToastUtils.showToast(task.context, task.type == 1 ? "关注失败" : "取消关注失败");
        }
    }

    @Override
    protected void onFailure(int errorNo, String strMsg) {
        super.onFailure(errorNo, strMsg);
        ToastUtils.showToast(task.context, task.type == 1 ? "关注失败" : "取消关注失败");
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }
}

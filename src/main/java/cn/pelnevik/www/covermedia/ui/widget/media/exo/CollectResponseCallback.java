/*
 * Handles the reply to a collect request. On a status-0 reply it either shows an uncollect toast
 * or credits the collect score task and logs the analytics event, then posts
 * CollectStateChangeEvent so subscribers can redraw their collect buttons.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import app.download.http.HttpCallback;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.event.CollectStateChangeEvent;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;

class CollectResponseCallback extends HttpCallback<HttpResultEntity<Object>> {
    final CollectRequestTask requestTask;

    CollectResponseCallback(CollectRequestTask requestTask) {
        this.requestTask = requestTask;
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> data) {
        super.onSuccess(data);

        // Any non-zero status falls through silently. No event is posted, so the button and its
        // captured state stay as they were.
        if (data.getStatus() == 0) {
            if (requestTask.undo) {
                ToastUtils.showToast(FMApplication.getAppContext(), FMApplication.getAppContext().getString(R.string.uncollect_success));
            } else {
                // Scoring and analytics run only for a new collect, never for an uncollect.
                ScoreTaskManager.getInstance().onCollect();
                requestTask.detailView.recordCollectEvent();
            }
            // The posted state is the inverse of undo: undo=false yields collected=true.
            // DetailVideoView matches the event with getContentId(type) against newsId before it
            // rebinds.
            EventBus.getDefault().post(new CollectStateChangeEvent(requestTask.newsId, requestTask.type, !requestTask.undo));
        }
    }

    @Override
    protected void onFailure(int statusCode, String errorMsg) {
        super.onFailure(statusCode, errorMsg);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }
}

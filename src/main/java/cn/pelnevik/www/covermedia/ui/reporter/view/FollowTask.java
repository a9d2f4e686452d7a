/*
 * Login-gated follow request for one reporter: NewsDetailReporterView hands it to
 * LoginManager.checkLogin, and run posts to reporter/follow with a FollowCallback that reads this
 * task's entity and context.
 */
package cn.pelnevik.www.covermedia.ui.reporter.view;

import android.content.Context;

import app.download.http.HttpManager;
import core.app.base.account.callback.LoginCallback;

import cn.pelnevik.www.covermedia.ui.reporter.entity.ReporterEntity;

import java.util.HashMap;

// 关注记者
class FollowTask implements LoginCallback {
    final NewsDetailReporterView view;
    final ReporterEntity entity;
    final Context context;

    FollowTask(NewsDetailReporterView view, ReporterEntity entity, Context context) {
        this.view = view;
        this.entity = entity;

        this.context = context;
    }

    @Override
    public void run() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("reporter_id", entity.getReporter_id());
        // type is 1 when is_followed is 0 and 0 otherwise, so it asks for the opposite of the
        // current state.
        params.put("type", entity.getIs_followed() == 0 ? 1 : 0);
        HttpManager.getInstance().postData("reporter/follow", params, Object.class, new FollowCallback(FollowTask.this));
    }

    @Override
    public void cancel() {

    }
}

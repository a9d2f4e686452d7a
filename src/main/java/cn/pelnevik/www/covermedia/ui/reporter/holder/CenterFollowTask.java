package cn.pelnevik.www.covermedia.ui.reporter.holder;

import android.content.Context;

import app.download.http.HttpManager;

import core.app.base.account.callback.LoginCallback;

import cn.pelnevik.www.covermedia.ui.reporter.entity.ReporterEntity;

import java.util.HashMap;

/**
 * When run, posts a follow or unfollow request for one reporter. ReporterCenterHolder hands it to
 * LoginManager.checkLogin, and it passes itself to CenterFollowCallback, which reads its entity
 * and context.
 */
class CenterFollowTask implements LoginCallback {
    final ReporterCenterHolder holder;
    final ReporterEntity entity;
    final Context context;

    CenterFollowTask(ReporterCenterHolder holder, ReporterEntity entity, Context context) {
        this.holder = holder;
        this.entity = entity;
        this.context = context;
    }

    @Override
    public void run() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("reporter_id", entity.getReporter_id());
        // type is 1 when the reporter is not followed and 0 otherwise, so the request asks for the
        // opposite of the current state.
        map.put("type", entity.getIs_followed() == 0 ? 1 : 0);
        HttpManager.getInstance().postData("reporter/follow", map, Object.class, new CenterFollowCallback(this));
    }

    @Override
    public void cancel() {
    }
}

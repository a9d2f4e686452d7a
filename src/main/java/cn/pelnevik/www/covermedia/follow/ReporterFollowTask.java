/*
 * Login callback that, when run, posts reporter_id and type to reporter/follow with a
 * ReporterFollowCallback that reads this task's fields. Its cancel sends nothing.
 */
package cn.pelnevik.www.covermedia.follow;

import android.content.Context;

import app.download.http.HttpManager;
import core.app.base.account.callback.LoginCallback;

import java.util.HashMap;
import java.util.Map;

class ReporterFollowTask implements LoginCallback {

    final long reporterId;
    final int type;
    final Context context;

    ReporterFollowTask(long reporterId, int type, Context context) {
        this.reporterId = reporterId;
        this.type = type;
        this.context = context;
    }

    @Override
    public void run() {
        Map<String, Object> params = new HashMap<>();
        params.put("reporter_id", reporterId);
        params.put("type", type);
        HttpManager.getInstance().postData("reporter/follow", params, Integer.class, new ReporterFollowCallback(this));
    }

    @Override
    public void cancel() {

    }
}

/*
 * Sends a collect or uncollect request for one news item after passing through
 * LoginManager.requireLogin, posting news_id and undo to the collect endpoint.
 * CollectResponseCallback keeps a reference to this task and reads its fields when the reply
 * arrives.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import core.app.base.account.callback.LoginCallback;
import app.download.http.HttpManager;

import java.util.HashMap;
import java.util.Map;

class CollectRequestTask implements LoginCallback {
    final DetailVideoView detailView;
    final long newsId;
    final boolean undo;
    final int type;

    CollectRequestTask(DetailVideoView detailView, long newsId, boolean undo, int type) {
        this.detailView = detailView;
        this.newsId = newsId;
        this.undo = undo;
        this.type = type;
    }

    @Override
    public void run() {
        Map<String, Object> map = new HashMap<>();
        map.put("news_id", newsId);
        map.put("undo", undo);
        HttpManager.getInstance().postData("collect", map, Object.class, new CollectResponseCallback(this));
    }

    @Override
    public void cancel() {

    }
}

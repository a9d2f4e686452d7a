/*
 * Handles a praise reply. It reads praise_count from the reply data; for a new praise it shows the
 * "+1" popup over the praise button and logs the analytics event. It then posts
 * PraiseStateChangeEvent so DetailVideoView rebinds the button with the new count and state.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import app.download.http.HttpCallback;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.event.PraiseStateChangeEvent;
import cn.pelnevik.lib.common.manager.GsonHolder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class PraiseResponseCallback extends HttpCallback<HttpResultEntity<Object>> {
    final PraiseClickListener praiseClickListener;

    PraiseResponseCallback(PraiseClickListener praiseClickListener) {
        this.praiseClickListener = praiseClickListener;
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> data) {
        super.onSuccess(data);

        try {
            // The data object is serialized back to JSON with Gson and reparsed, so the count can
            // be read without a typed model. A missing or non-numeric praise_count throws
            // JSONException, which skips both the popup and the event.
            int praiseCount = new JSONObject(GsonHolder.getGson().toJson(data.getData())).getInt("praise_count");
            praiseClickListener.detailView.praiseFloatView.reset();
            if (!praiseClickListener.undo) {
                praiseClickListener.detailView.praiseFloatView.setText(" +1");
                praiseClickListener.detailView.praiseFloatView.showAt(praiseClickListener.detailView.praiseButton);
                praiseClickListener.detailView.recordPraiseEvent();
                // The event's id and type let DetailVideoView match it through getContentId before
                // it rebinds the button.
                EventBus.getDefault().post(new PraiseStateChangeEvent(praiseClickListener.id, praiseClickListener.type, true, praiseCount));
            } else {
                EventBus.getDefault().post(new PraiseStateChangeEvent(praiseClickListener.id, praiseClickListener.type, false, praiseCount));
            }
        } catch (JSONException e) {
            e.printStackTrace();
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

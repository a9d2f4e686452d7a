/*
 * Sends a praise request for one item when its praise button is tapped. The request is keyed by
 * news_id for type 0 or dynamic_id for type 1, and the reply goes to PraiseResponseCallback, which
 * reads these captured fields.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.view.View;

import app.download.http.HttpManager;

import java.util.HashMap;
import java.util.Map;

class PraiseClickListener implements View.OnClickListener {
    final DetailVideoView detailView;
    final boolean undo;
    final int type;
    final long id;

    PraiseClickListener(DetailVideoView detailView, boolean undo, int type, long id) {
        this.detailView = detailView;
        this.undo = undo;
        this.type = type;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        // Already-praised items (undo true) and non-operable items ignore the tap, so the undo
        // sent below is always false.
        if (undo || !detailView.videoEntity.isCan_ope()) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        switch (type) {
            case 0:
                map.put("news_id", id);
                break;
            case 1:
                map.put("dynamic_id", id);
                break;
        }

        map.put("undo", undo);
        map.put("type", type);
        HttpManager.getInstance().postData("praise", map, Object.class, new PraiseResponseCallback(PraiseClickListener.this));
    }
}

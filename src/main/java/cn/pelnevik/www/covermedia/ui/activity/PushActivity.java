/*
 * Receives a tapped system push notification and closes itself before doing anything else. It logs
 * the title, summary and extras. It then tries to read the target article from the summary as
 * JSON, falling back to the extras map. When either yields an article id, it records an open-push
 * event and opens the detail screen through NightModeManager.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.www.covermedia.data.entity.MessageEntity;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.util.NightModeManager;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class PushActivity extends AndroidPopupActivity {
    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        // With FLAG_ACTIVITY_MULTIPLE_TASK set, this activity runs in its own task, so
        // finishAndRemoveTask removes that task as well as the activity.
        if ((getIntent().getFlags()&Intent.FLAG_ACTIVITY_MULTIPLE_TASK) == Intent.FLAG_ACTIVITY_MULTIPLE_TASK) {
            finishAndRemoveTask();
        } else {
            finish();
        }

        // Logging is wrapped in its own try, so a failure while building the message cannot stop
        // the navigation below.
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("title: ").append(title).append(", content: ").append(summary);
            if (extMap != null) {
                builder.append(", extMap: ");
                for (Map.Entry<String, String> entry : extMap.entrySet()) {
                    builder.append(entry.getKey()).append(":").append(entry.getValue()).append(",");
                }
            } else {
                builder.append(",extMap is null");
            }
            Log.e("dev-log", builder.toString());
        } catch (Exception e) {
            Log.e("dev-log", "push log", e);
        }
        // The summary is tried first; the extras are parsed only when the summary yields no usable
        // entity.
        MessageEntity entity = parseMessage(summary);
        if (entity == null) {
            entity = parseExtras(extMap);
        }
        if (entity != null) {
            HashMap params = new HashMap();
            params.put("newsId", entity.getDetail_id());
            params.put("type",1);
            CoverRecord.add(NewRecordManager.Action.OPEN_PUSH.value, NewRecordManager.Where.APP.value, params);
            NightModeManager.getInstance().openDetail(this, entity.getDetail_id(), entity.getFlag(), entity.getUrl_to());
        }
    }

    /**
     * Returns null for an empty message, text Gson cannot parse into MessageEntity, or a detail_id
     * of 0 or less; every exception becomes null.
     */
    private MessageEntity parseMessage(String message) {
        MessageEntity entity;
        try {
            if (TextUtils.isEmpty(message)) {
                return null;
            }
            entity = new Gson().fromJson(message, MessageEntity.class);
            long detailId = entity.getDetail_id();
            if (detailId <= 0L) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        return entity;
    }

    private MessageEntity parseExtras(Map<String, String> extMap) {
        try {
            if (extMap != null && !extMap.isEmpty()) {
                // Long.parseLong throws on a missing key, and the catch turns that into null.
                long detailId = Long.parseLong(extMap.get("detail_id"));
                if (detailId <= 0L) {
                    return null;
                }
                MessageEntity entity = new MessageEntity();
                entity.setDetail_id(detailId);
                // flag and url_to must also parse as ints; with detail_id 42 and flag 1 but no
                // url_to, the whole result is null.
                entity.setFlag(Integer.parseInt(extMap.get("flag")));
                entity.setUrl_to(Integer.parseInt(extMap.get("url_to")));
                return entity;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}

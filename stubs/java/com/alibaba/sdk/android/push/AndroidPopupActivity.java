// Stand-in for Aliyun mobile push (com.aliyun.ams:alicloud-android-push), which needs Aliyun's push
// channel. Registration is local (a device id kept on this install); no message arrives by itself:
// a message reaches MessageReceiver only as a broadcast sent on this host (see MessageReceiver).
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Screen a tapped system push notice opens. When its intent carries push data (string extras
 * {@code title} and {@code summary}, optional {@code extraMap} as a JSON object), onCreate hands it
 * to onSysNoticeOpened.
 */
public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        String summary = getIntent().getStringExtra("summary");
        if (title == null && summary == null) {
            return;
        }
        Map<String, String> extMap = new HashMap<>();
        String ext = getIntent().getStringExtra("extraMap");
        if (ext != null) {
            try {
                JSONObject json = new JSONObject(ext);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    extMap.put(key, json.optString(key));
                }
            } catch (JSONException e) {
                extMap.clear();
            }
        }
        onSysNoticeOpened(title, summary, extMap);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}

// Stand-in for Aliyun mobile push (com.aliyun.ams:alicloud-android-push), which needs Aliyun's push
// channel. Registration is local (a device id kept on this install); no message arrives by itself:
// a message reaches MessageReceiver only as a broadcast sent on this host (see MessageReceiver).
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static final LocalPushService SERVICE = new LocalPushService();

    /** Loads (or makes, on the first run) this install's device id. */
    public static void init(Context context) {
        SERVICE.init(context.getApplicationContext());
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    static final class LocalPushService implements CloudPushService {
        private volatile String deviceId;

        synchronized void init(Context context) {
            if (deviceId != null) {
                return;
            }
            SharedPreferences prefs = context.getSharedPreferences("alicloud_push_stand_in", Context.MODE_PRIVATE);
            String id = prefs.getString("device_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("device_id", id).apply();
            }
            deviceId = id;
        }

        @Override
        public void register(Context context, final CommonCallback callback) {
            init(context.getApplicationContext());
            if (callback == null) {
                return;
            }
            // This stub always posts success with the response "success" to the main thread and
            // never calls onFailed, unlike Aliyun's register, which contacts its servers and can
            // report failure.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess("success");
                }
            });
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }
    }
}

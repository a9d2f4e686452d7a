/*
 * Sends device and network details to the setDeviceInfo endpoint, keyed by the push service's
 * device id. A report is tried on each start command and again when
 * CloudPushServiceInitCompletedEvent arrives, because the report is skipped while the push device
 * id is still empty. The service also keeps a single-thread scheduler that runs every 60 seconds
 * until onDestroy shuts it down.
 */
package cn.pelnevik.www.covermedia.service;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.event.CloudPushServiceInitCompletedEvent;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.common.utils.DensityUtils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import java.util.HashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordService extends Service {
    private ScheduledThreadPoolExecutor executor;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        if (executor != null) {
            executor.shutdown();
        } else {
            // One thread serves the single periodic task, whose first run starts at once.
            executor = new ScheduledThreadPoolExecutor(1);
        }
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
            }
        }, 0, 60, TimeUnit.SECONDS);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        reportDeviceInfo();
        // START_STICKY asks the system to restart the service after it is killed. The restart
        // calls this method again with a null intent and repeats the report.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }

    /**
     * Runs on the main thread once push setup finishes. This covers starts that happened before
     * the device id existed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CloudPushServiceInitCompletedEvent event) {
        reportDeviceInfo();
    }

    private void reportDeviceInfo() {
        final CloudPushService holder = PushServiceFactory.getCloudPushService();
        // Without a non-empty device id, nothing is sent and nothing is queued for later.
        if (holder != null && !TextUtils.isEmpty(holder.getDeviceId())) {
            HashMap params = new HashMap<>();
            //设备信息
            params.put("push_id", holder.getDeviceId());
            params.put("phone_style", Build.DEVICE);
            params.put("phone_version", Build.VERSION.RELEASE);
            // Prefixing an empty string turns each value into text, so a null result is sent as
            // the string null.
            params.put("os_version", "" + Build.VERSION.SDK_INT);
            params.put("phone_imei", "" + DensityUtils.getImei(this));
            params.put("phone_mac", "" + DensityUtils.getMacAddress(this));
            params.put("access_mode", "" + NetworkUtils.getAccessMode(this));
            params.put("wifi_mac", "" + DensityUtils.getWifiMac(this));
            params.put("wifi_ssid", "" + DensityUtils.getWifiSsid(this));
            params.put("wifi_bssid", "" + DensityUtils.getWifiBssid(this));
            params.put("os_board", "" + Build.BOARD);
            params.put("os_brand", "" + Build.BRAND);
            params.put("os_abi", "" + Build.CPU_ABI);
            params.put("os_fingerprint", "" + Build.FINGERPRINT);
            params.put("os_hardware", "" + Build.HARDWARE);
            params.put("os_manufacturer", "" + Build.MANUFACTURER);
            params.put("phone_gsm", "" + DensityUtils.getGsm(this));
            LogUtils.log("DeviceInfo:" + params.toString());
            // The reply is not used beyond the default success handling, and a failed request is
            // not retried here.
            HttpManager.getInstance().request("setDeviceInfo", params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
                @Override
                protected void onSuccess(HttpResultEntity<Object> resultEntity) {
                    super.onSuccess(resultEntity);
                }
            });

        }
    }
}

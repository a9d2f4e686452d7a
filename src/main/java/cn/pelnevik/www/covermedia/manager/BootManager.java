/*
 * Runs the start-up work that must wait for privacy consent. It registers the device for push and
 * refreshes the user's channel list from the server. A static flag guarded by the synchronized
 * initApp lets this happen at most once per process, however many times it is called. Push success
 * is announced on the EventBus instead of through a return value.
 */
package cn.pelnevik.www.covermedia.manager;

import android.content.Context;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.www.covermedia.event.CloudPushServiceInitCompletedEvent;
import cn.pelnevik.www.covermedia.ui.adapter.ChannelListCallback2;
import cn.pelnevik.www.covermedia.util.ChannelListUtils;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Start-up work that may only run once the user has accepted the privacy agreement. The splash
 * calls initApp after the consent dialog; running it a second time does nothing.
 */
public class BootManager {

    private static final String TAG = "BootManager";

    /**
     * Static, so it holds for the whole process; it is never reset.
     */
    private static boolean initialized = false;

    private BootManager() {
    }

    public static synchronized void initApp(Context context) {
        if (initialized) {
            return;
        }
        // Set before the work starts, so a later call does not retry work that failed or threw
        // further down.
        initialized = true;
        // The application context is passed on because the push SDK keeps it past any one screen.
        initPush(context.getApplicationContext());
        // The home reads its channels from the database: they are brought up to date with the
        // server's list, and the home hears of a change through ChannelModifyEvent.
        ChannelListUtils.fetchMyChannels(context, new ChannelListCallback2(context.getApplicationContext()));
    }

    /**
     * Registers this device with the push service. Once the service has a device id,
     * RecordService hears CloudPushServiceInitCompletedEvent and reports it to the server.
     */
    private static void initPush(Context context) {
        // The push factory has to be initialised before getCloudPushService is used to register.
        PushServiceFactory.init(context);
        PushServiceFactory.getCloudPushService().register(context, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i(TAG, "push register success, device id: " + PushServiceFactory.getCloudPushService().getDeviceId());
                // Posted only on success; a failure is logged and nothing is posted, so listeners
                // waiting for the device id hear nothing.
                EventBus.getDefault().post(new CloudPushServiceInitCompletedEvent());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                LogUtils.e(TAG, "push register failed: " + errorCode + " " + errorMessage);
            }
        });
    }
}

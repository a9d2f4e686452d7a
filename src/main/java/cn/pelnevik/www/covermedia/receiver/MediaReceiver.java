/*
 * Dispatches media-notification action broadcasts on the main thread through an RxAndroid worker.
 * DISMISS pauses playback directly, while PLAY, NEXT and PRE are posted as
 * MediaNotificationActionEvent on the default EventBus for subscribers to act on. DETAIL brings
 * the app's launch activity to the front, and unknown actions are ignored.
 */
package cn.pelnevik.www.covermedia.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.event.MediaNotificationActionEvent;
import cn.pelnevik.www.covermedia.util.AudioPlayerManager;
import cn.pelnevik.lib.common.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class MediaReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The intent is handled later on the main looper rather than inside onReceive itself.
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().createWorker().schedule(new Runnable() {
            @Override
            public void run() {
                handleAction(intent);

            }
        });

    }

    private void handleAction(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            // Handling runs after onReceive has returned, so the application instance is used
            // instead of the receiver's context.
            Context context = FMApplication.getInstance();
            if ("cn.pelnevik.www.covermedia.service.bingtuan.action.DISMISS".equals(action)) {
                LogUtils.log("wzh111", "MediaIntentService : ACTION_DISMISS");
                // Dismiss is handled directly through the player manager rather than by posting an
                // event.
                AudioPlayerManager.getInstance().pausePlayback(context);

            } else if ("cn.pelnevik.www.covermedia.service.bingtuan.action.PLAY".equals(action)) {
                LogUtils.log("wzh111", "MediaIntentService : ACTION_PLAY");
                // One action toggles playback, so whether it plays or stops depends on the
                // subscriber's current state.
                EventBus.getDefault().post(new MediaNotificationActionEvent(MediaNotificationActionEvent.ACTION_PLAY_OR_STOP));

            } else if ("cn.pelnevik.www.covermedia.service.bingtuan.action.NEXT".equals(action)) {
                LogUtils.log("wzh111", "MediaIntentService : ACTION_PRE");
                EventBus.getDefault().post(new MediaNotificationActionEvent(MediaNotificationActionEvent.ACTION_NEXT));

            } else if ("cn.pelnevik.www.covermedia.service.bingtuan.action.PRE".equals(action)) {
                LogUtils.log("wzh111", "MediaIntentService : ACTION_NEXT");
                EventBus.getDefault().post(new MediaNotificationActionEvent(MediaNotificationActionEvent.ACTION_PRE));

            } else if ("cn.pelnevik.www.covermedia.service.bingtuan.action.DETAIL".equals(action)) {
                try {
                    // getLaunchIntentForPackage returns null when there is no launcher activity;
                    // the resulting exception is caught and printed below.
                    Intent detailIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
                    // non-activity context.
                    detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    detailIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    context.startActivity(detailIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}

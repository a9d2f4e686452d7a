/*
 * Runs a foreground service that passes a screen projection result to ScreenCapture. onCreate
 * first posts the foreground notification, creating its low-importance channel on Android 8 and
 * later. Every onStartCommand then forwards the Intent found in the "data" extra to
 * ScreenCapture.onProjectionGranted. Binding is not supported.
 */
package cn.pelnevik.lib.third.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import app.screenshot.ScreenCapture;

import cn.pelnevik.lib.common.utils.LogUtils;

public class ScreenShotService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // Entering the foreground here, before any start command is handled, means the service is
        // already in the foreground when the projection result arrives.
        startForegroundNotification();
        super.onCreate();
    }

    private void startForegroundNotification() {
        Notification.Builder builder = new Notification.Builder(this.getApplicationContext());
        Intent nfIntent = new Intent();
        // The pending intent is immutable where supported, and the intent has no target.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        builder.setContentIntent(pendingIntent)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentText("")
                .setWhen(System.currentTimeMillis());

        // The builder's channel id and the created channel both use "notification_id". On Android
        // 8 and later a foreground notification needs an existing channel, so the two must change
        // together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("notification_id");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("notification_id", "notification_no_use", NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }

        Notification notification =builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        // 110 is this notification's id; startForeground keeps the notification shown while the
        // service stays in the foreground.
        startForeground(110, notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i("zhubo","stop screen shot service");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // "data" is expected to carry the projection result Intent. A null start intent carries
        // none, so the service stops as for a refusal.
        Intent data = intent == null ? null : intent.getParcelableExtra("data");
        ScreenCapture.getInstance().onProjectionGranted(data);
        return super.onStartCommand(intent, flags, startId);
    }
}

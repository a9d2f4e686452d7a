/*
 * Keeps the audio player's foreground notification. It builds a custom view from
 * AudioPlayerManager's current item, loads the cover image with Glide on an IO thread, and calls
 * startForeground on the main thread. Its binder holds the service weakly and forwards only
 * refresh and stop; the other controls are empty, and the notification's buttons send broadcasts
 * to MediaReceiver instead. onCreate shows the notification once and refresh rebuilds it.
 * stopPlayback cancels any pending cover load before removing the notification, unbinding and
 * stopping.
 */
package cn.pelnevik.www.covermedia.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.PlaybackService;
import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.receiver.MediaReceiver;
import cn.pelnevik.www.covermedia.util.AudioPlayerManager;
import cn.pelnevik.www.covermedia.util.LogUtil;

import com.bingtuan.android.app.R;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class MediaService extends Service {


    private Notification notification;
    /**
     * Latest cover load. Each showPlayNotification call replaces it, and stopPlayback disposes it
     * so a late result cannot post the notification again.
     */
    private Disposable loadDisposable;


    /**
     * The weak reference lets the service be collected while a client still holds this binder.
     */
    static class MediaServiceBinder extends PlaybackService.PlaybackServiceStub {

        private final WeakReference<MediaService> serviceRef;

        public MediaServiceBinder(MediaService service) {
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public void previous() {

        }

        @Override
        public void next() {

        }

        @Override
        public void pause() {

        }

        @Override
        public void play() {

        }

        @Override
        public void refresh() {
            serviceRef.get().refreshNotification();
        }

        @Override
        public void stop() {
            serviceRef.get().stopPlayback();
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return new MediaServiceBinder(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        refreshNotification();
    }

    private void showNotification(RemoteViews contentView, Context context, String packageName, PendingIntent intent, Bitmap bm) {
        // A missing bitmap skips the update, so no notification is shown for that call.
        if (bm == null) {
            return;
        }
        contentView.setImageViewBitmap(R.id.iv_cover, bm);
        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context.getApplicationContext());
        // Channels exist only from Android O on. The package name serves as both the channel id
        // and the name, and creating an existing channel again leaves it in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel mChannel = new NotificationChannel(packageName, packageName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(mChannel);
        }
        // Ongoing keeps the notification from being swiped away. Tapping the notification body
        // sends the DETAIL broadcast.
        notification = new NotificationCompat.Builder(context, packageName).setChannelId(packageName)
                .setSmallIcon(R.mipmap.ic_cover_launcher)
                .setCustomContentView(contentView)
                .setOngoing(true)
                .setContentIntent(intent)
                .setShowWhen(false)
                .build();
        // The same id is used on every call, so a new notification replaces the shown one instead
        // of adding another.
        startForeground(88777, notification);
        notification = null;
        LogUtil.log("media_notify","更新通知startForeground");
    }


    @SuppressLint({"CheckResult", "UnspecifiedImmutableFlag"})
    public void showPlayNotification(Context context) {
        if (notification != null) {
            return;
        }
        final AudioListItemEntity audioListItemEntity = AudioPlayerManager.getInstance().getCurrentItem();
        if (audioListItemEntity == null) {
            return;
        }
        final String packageName = context.getPackageName();
        RemoteViews contentView = new RemoteViews(packageName, R.layout.notification_play_small);
        // The next and previous icons switch to grey versions when AudioPlayerManager reports no
        // such track.
        int next = AudioPlayerManager.getInstance().hasNextTrack() ? R.mipmap.ic_news_audio_next_normal : R.mipmap.ic_news_audio_next_impressed_grey;
        int pre = AudioPlayerManager.getInstance().hasPreviousTrack() ? R.mipmap.ic_news_audio_prev_normal : R.mipmap.ic_news_audio_prev_impressed_grey;
        contentView.setImageViewResource(R.id.btn_notification_next, next);
        contentView.setImageViewResource(R.id.btn_notification_previous, pre);
        Intent intentLoginActivity = new Intent(context, MediaReceiver.class);
        intentLoginActivity.setAction("cn.pelnevik.www.covermedia.service.bingtuan.action.DETAIL");
        // All five broadcasts use request code 0, but their actions differ, so each PendingIntent
        // stays distinct. This first one becomes the notification's content intent rather than a
        // button action.
        final PendingIntent detailIntent = PendingIntent.getBroadcast(context, 0, intentLoginActivity, 0);
        intentLoginActivity = new Intent(context, MediaReceiver.class);
        intentLoginActivity.setAction("cn.pelnevik.www.covermedia.service.bingtuan.action.DISMISS");
        contentView.setOnClickPendingIntent(R.id.btn_notification_close, PendingIntent.getBroadcast(context, 0, intentLoginActivity, 0));
        intentLoginActivity = new Intent(context, MediaReceiver.class);
        intentLoginActivity.setAction("cn.pelnevik.www.covermedia.service.bingtuan.action.PLAY");
        contentView.setOnClickPendingIntent(R.id.btn_notification_play, PendingIntent.getBroadcast(context, 0, intentLoginActivity, 0));
        intentLoginActivity = new Intent(context, MediaReceiver.class);
        intentLoginActivity.setAction("cn.pelnevik.www.covermedia.service.bingtuan.action.PRE");
        contentView.setOnClickPendingIntent(R.id.btn_notification_previous, PendingIntent.getBroadcast(context, 0, intentLoginActivity, 0));
        intentLoginActivity = new Intent(context, MediaReceiver.class);
        intentLoginActivity.setAction("cn.pelnevik.www.covermedia.service.bingtuan.action.NEXT");
        contentView.setOnClickPendingIntent(R.id.btn_notification_next, PendingIntent.getBroadcast(context, 0, intentLoginActivity, 0));
        // Shows the pause icon while audio is playing and the play icon otherwise.
        contentView.setImageViewResource(R.id.btn_notification_play, AudioPlayerManager.getInstance().isPlaying() ? R.mipmap.ic_news_audio_pause : R.mipmap.ic_news_audio_play);
        contentView.setTextViewText(R.id.tv_notification_name, audioListItemEntity.getTitle());
        // 后台加载封面图，加载完成后在主线程显示通知
        loadDisposable = Observable.create(it -> {
            final String url = TextUtils.isEmpty(audioListItemEntity.getImg_url()) ? "" : audioListItemEntity.getImg_url();
            it.onNext(url);
            it.onComplete();
        }).observeOn(Schedulers.io()).map(it -> {
            Bitmap bm = null;
            RequestOptions options = ImageLoader.getInstance().createOptions((String) it);
            options.error(R.mipmap.default_image_cover_in_list);
            try {
                // A blocking get is used because this runs on the IO scheduler. An empty URL loads
                // the default cover directly.
                bm = com.bumptech.glide.Glide.with(context).applyDefaultRequestOptions(options).asBitmap().load(TextUtils.isEmpty((String) it) ? R.mipmap.default_image_cover_in_list : it).submit().get();
            } catch (Exception e) {
                // On any failure, such as a bad URL, the load is retried with the bundled default
                // cover. If that also fails, the error reaches the subscriber, which only logs it.
                bm = com.bumptech.glide.Glide.with(context).applyDefaultRequestOptions(options).asBitmap().load(R.mipmap.default_image_cover_in_list).submit().get();
            }
            return bm;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> showNotification(contentView, context, packageName, detailIntent, it), throwable -> LogUtil.log("media_notify","音频服务更新异常!"));


    }

    public void stopPlayback() {
        // Disposing first stops a cover that is still loading from calling startForeground after
        // the notification is gone.
        if (loadDisposable!=null&&!loadDisposable.isDisposed())loadDisposable.dispose();
        // Passing true also removes the notification when leaving the foreground state.
        stopForeground(true);
        AudioPlayerManager.getInstance().unbindService2();
        stopSelf();
        LogUtil.log("media_notify","立马停止通知");

    }

    /**
     * Called from onCreate and from the binder's refresh to rebuild the view from the current
     * player state.
     */
    public void refreshNotification() {
        showPlayNotification(this);
    }


}

/*
 * Tests the app's audio services under Robolectric, which starts no service when the app binds.
 * Each test therefore builds the service itself and registers that service's binder with the
 * shadow application, so the app's own bindService receives it. The replay test inflates the
 * posted notification's remote views and clicks their buttons. The episode test clears the player
 * wrapper's static instance and reads AudioService's private player by reflection. The progress
 * test stores progress in the caches, waits for it to reach DbManager's tables, clears both cache
 * singletons, runs the application's onCreate again and polls until the values return.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.reflect.Field;
import java.util.List;
import cn.pelnevik.www.covermedia.manager.cache.ArticleCache;
import cn.pelnevik.www.covermedia.manager.cache.AudioSubjectCache;
import cn.pelnevik.www.covermedia.service.MediaService;
import cn.pelnevik.www.covermedia.service.PlaybackServiceConnection;
import cn.pelnevik.www.covermedia.ui.activity.AudioListenerBackDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.AudioSubjectActivity;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioPlayWrapper;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioService;
import cn.pelnevik.www.covermedia.util.DbManager;
import com.google.android.exoplayer2.Player;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The app's audio services: a replay's playback notification, the player service of an audio subject, the kept listening progress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {ShadowSignManager.class, ShadowPacedAudioTrack.class, ShadowMediaSessionControls.Session.class, ShadowMediaSessionControls.Controls.class, ShadowMediaSessionControls.Controller.class}, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class AudioServicesTest {

    // Runs once before any test in the class, so all the tests share one stub server.
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void aPlayingReplayShowsItsNotificationWhoseButtonsReachThePlayer() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric runs no service on bindService: the notification service is made when the app binds to it, as the system does
        ServiceController<MediaService> media = Robolectric.buildService(MediaService.class);
        // The binder comes from the service before the service is created. Creation follows only
        // after playback has bound to it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class), media.get().onBind(new Intent(app, MediaService.class)));
        AudioListenerBackDetailActivity replay = AudioTest.openRadioReplay();
        ImageView status = replay.findViewById(R.id.img_play_status);
        // awaitIcon polls for up to 5 s, and the pause icon shows only while the programme is
        // playing.
        assertTrue("the programme plays", AudioTest.awaitIcon(status, R.mipmap.icon_audio_pause));
        // The shadow application records every bound connection. Finding a
        // PlaybackServiceConnection among them shows that playback asked for the notification
        // service.
        assertTrue("playing binds the notification service", shadowOf(app).getBoundServiceConnections().stream().anyMatch(c -> c instanceof PlaybackServiceConnection));
        // The service is created only now, after the binding is seen; the loop below then waits
        // for its notification.
        media.create();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = null;
        // 100 tries of 50 ms give the notification up to 5 s to be posted.
        for (int t = 0; t < 100 && shown == null; t++) { // the cover loads first
            AppDriver.idle(50);
            shown = shadowOf(manager).getNotification(88777);
        }
        assertNotNull("the playing programme shows its notification", shown);
        // apply() inflates the notification's RemoteViews into real views so their buttons can be
        // clicked. The FrameLayout serves only as the parent for inflation.
        View controls = shown.contentView.apply(app, new FrameLayout(app));
        assertEquals("it names the programme", "早高峰路况", ((TextView) controls.findViewById(R.id.tv_notification_name)).getText().toString());
        // The programme is playing, so the play button toggles it to paused.
        controls.findViewById(R.id.btn_notification_play).performClick();
        assertTrue("its play button pauses the programme", AudioTest.awaitIcon(status, R.mipmap.icon_audio_play));
        TextView name = replay.findViewById(R.id.tv_audio_name);
        // Checks that pausing left the same programme in place before next is tried.
        assertEquals("早高峰路况", name.getText().toString());
        controls.findViewById(R.id.btn_notification_next).performClick();
        AppDriver.idle(100);
        assertEquals("its next button plays the next programme", "晚高峰路况", name.getText().toString());
    }

    @Test
    public void anAudioSubjectsTappedEpisodePlaysInThePlayerService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = AppDriver.reachHome(true).get();
        // a new process makes the app's player wrapper anew (the JVM keeps the one of an earlier test, bound to its app)
        Field wrapper = AudioPlayWrapper.class.getDeclaredField("instance");
        wrapper.setAccessible(true);
        wrapper.set(null, null);
        // Robolectric runs no service on bindService: the player service answers the media browser as the system hands it on
        AudioService service = Robolectric.buildService(AudioService.class).create().get();
        // MediaBrowserServiceCompat answers onBind with its browser binder only for an intent
        // whose action is SERVICE_INTERFACE, which is why the intent carries that action.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioService.class), service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        Field field = AudioService.class.getDeclaredField("player");
        field.setAccessible(true);
        // The private player is read by reflection so the test can ask it directly whether it is
        // playing, and which item.
        Player player = (Player) field.get(service);
        AppDriver.idle(2000);
        AppDriver.openChannel(home, "电台");
        AudioSubjectActivity subject = openEpisode(home);
        // Up to 200 tries of 50 ms, so the tapped episode has 10 s to start playing in the
        // service.
        for (int t = 0; t < 200 && !player.isPlaying(); t++) AppDriver.idle(50);
        assertTrue("the tapped episode plays in the player service", player.isPlaying()
                && player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("media/audio_3.mp3"));
        assertEquals("the audio bar names it", "午间音乐 第1期", ((TextView) subject.findViewById(R.id.txt_audio_title)).getText().toString());
    }

    /** The radio channel's audio subject 午间音乐时光, and a tap on its first episode: the subject's page. */
    private static AudioSubjectActivity openEpisode(Activity home) {
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "电台｜午间音乐时光"));
        AudioSubjectActivity subject = AppDriver.open(home, AudioSubjectActivity.class).get();
        View root = subject.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 2500);
        // Scrolls the subject page so its first episode row is in view before it is tapped.
        ChannelsTest.shown(root, RecyclerView.class).scrollBy(0, 2000);
        AppDriver.idleDrawing(root, 500);
        AppDriver.tap(AppDriver.findText(root, "午间音乐 第1期"));
        return subject;
    }

    @Test
    public void listeningProgressKeptInTheAppsTablesIsReadAtItsNextStart() {
        AppDriver.reachHome(true);
        // the progress AudioPlayWrapper keeps when an episode (subject 121, audio 3) and an article's audio (1803) pause
        AudioSubjectCache.getInstance().putValue(1, 121, 3, 30000);
        ArticleCache.getInstance().putValue(1803, 20000);
        // Polls until both progress tables hold a row, up to 100 tries of 50 ms.
        for (int t = 0; t < 100 && (DbManager.getInstance().getSubjectAudioProgress().isEmpty() || DbManager.getInstance().getSingleAudioProgress().isEmpty()); t++) {
            sleep(50);
        }
        // the app's next process: new caches, and the application starts again
        newProcessCaches();
        // onCreate runs again on the same application object, which is the point at which stored
        // progress should be read back into the new caches.
        RuntimeEnvironment.getApplication().onCreate();
        // Polls until both new caches report a nonzero value, giving up after 5 s.
        for (int t = 0; t < 100 && (AudioSubjectCache.getInstance().getValueByKey(1, 121, 3) == 0 || ArticleCache.getInstance().getValue(1803) == 0); t++) {
            sleep(50);
        }
        assertEquals("the episode's progress is known again", 30000, AudioSubjectCache.getInstance().getValueByKey(1, 121, 3));
        assertEquals("the article audio's progress is known again", 20000, ArticleCache.getInstance().getValue(1803));
    }

    // Sets each cache class's static instance field to null by reflection. A missing field or a
    // denied access becomes an AssertionError, failing the test instead of forcing callers to
    // declare checked exceptions.
    private static void newProcessCaches() {
        try {
            for (Class<?> cache : List.of(AudioSubjectCache.class, ArticleCache.class)) {
                Field instance = cache.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag rather than discarding it, so the wait ends early but
            // the interruption stays visible.
            Thread.currentThread().interrupt();
        }
    }
}

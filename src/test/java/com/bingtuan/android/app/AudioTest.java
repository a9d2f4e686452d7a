/*
 * Tests the app's audio pages under Robolectric, with paced audio and media session shadows in
 * place of the real platform. One test finds an audio article through search, reads the page's
 * private audio manager and its player by reflection, then seeks by driving the seek bar's own
 * listener. Two tests open a radio column's replays through the shared openRadioReplay helper.
 * They check play, pause and next by the resource id of the play button's icon, and check that a
 * pull reloads titles from the server's changed rows. AudioServicesTest reuses openRadioReplay and
 * awaitIcon.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import java.lang.reflect.Field;
import cn.pelnevik.www.covermedia.ui.activity.AudioListenerBackDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.LiveTvRadioListActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewSearchActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.fragment.AudioDetailFragment;
import com.galvano.module_audio.BaseAudioDetailManager;
import com.google.android.exoplayer2.Player;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/**
 * An audio article's audio bar: it plays on opening and seeks (stubs/server serves a minute of silent WAV); a radio
 * column's replays play, pause and go on to the next programme.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {ShadowSignManager.class, ShadowPacedAudioTrack.class, ShadowMediaSessionControls.Session.class, ShadowMediaSessionControls.Controls.class, ShadowMediaSessionControls.Controller.class}, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class AudioTest {

    // Runs once before any test in the class, so all the tests share one stub server.
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void theAudioBarPlaysTheArticlesAudioAndSeeks() throws Exception {
        NewsDetailActivity detail = openAudioArticle();
        BaseAudioDetailManager<?> audio = audioOf(detail);
        Player player = awaitLoaded(audio);
        assertTrue("the page plays the article's audio on opening", player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_IDLE);
        assertTrue(player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("media/audio_1803.mp3"));
        // A duration of 60000 ms corresponds to the one-minute clip the server serves.
        assertEquals("its minute is read", 60000, audio.getDuration());

        SeekBar bar = detail.findViewById(R.id.sb_progress);
        // At 60 of the bar's range on a 60000 ms clip, the page should seek to 0.6 × 60000 = 36000
        // ms, shown as 00:36.
        bar.setProgress(60);
        // setProgress from code does not end a drag, so the listener's onStopTrackingTouch is
        // called directly, as a finger's release would call it.
        seekBarListener(bar).onStopTrackingTouch(bar);
        assertEquals("dragging the bar to 60% seeks there", 36000, audio.getCurrentPosition());
        assertEquals("00:36", ((TextView) detail.findViewById(R.id.txt_begin_time)).getText().toString());
    }

    @Test
    public void aRadioReplayPlaysPausesAndGoesOnToTheNextProgramme() {
        AudioListenerBackDetailActivity replay = openRadioReplay();
        ImageView status = replay.findViewById(R.id.img_play_status);
        TextView name = replay.findViewById(R.id.tv_audio_name);
        assertTrue("the column's first programme plays", awaitIcon(status, R.mipmap.icon_audio_pause));
        assertEquals("早高峰路况", name.getText().toString());
        // A tap on the status icon toggles playback, here from playing to paused.
        status.performClick();
        assertTrue("a tap pauses it", awaitIcon(status, R.mipmap.icon_audio_play));
        // Two seconds paused show that the page does not move on to the next programme by itself.
        AppDriver.idle(2000);
        assertEquals("paused, it stays on its programme", "早高峰路况", name.getText().toString());
        replay.findViewById(R.id.img_next).performClick();
        // The name is read right after the click with no idle, so the page must change it at once.
        assertEquals("next goes on to the column's next programme", "晚高峰路况", name.getText().toString());
        assertTrue("and plays it", awaitIcon(status, R.mipmap.icon_audio_pause));
    }

    @Test
    public void aRadioReplayPulledListsTheColumnsProgrammesAsTheServerHasThemNow() {
        AudioListenerBackDetailActivity replay = openRadioReplay();
        AppDriver.idle(2000);
        assertTrue(AppDriver.visibleText(replay.getWindow().getDecorView()).contains("晚高峰路况"));
        // The station renames a programme while the page is open.
        StubServer.rows("tv").stream().filter(row -> row.get("title").getAsString().equals("晚高峰路况"))
                .findFirst().get().addProperty("title", "晚高峰路况（重播）");
        AppDriver.pullToRefresh(replay.getWindow().getDecorView());
        assertTrue("a pull lists it under its new name", AppDriver.visibleText(replay.getWindow().getDecorView()).contains("晚高峰路况（重播）"));
    }

    /** The radio channel's replay button, its first column (stubs/server's 路况回听): the column's replay page. */
    static AudioListenerBackDetailActivity openRadioReplay() {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "电台"));
        // Waits up to 3000 ms while drawing so the radio channel's replay button is laid out
        // before it is looked up.
        AppDriver.idleDrawing(home.getWindow().getDecorView(), 3000);
        AppDriver.tap(AppDriver.shownView(home.getWindow().getDecorView(), R.id.iv_live_review));
        // follow gives null when no such activity came up in time, which the next assertion turns
        // into a readable failure.
        Activity columns = AppDriver.follow(home, LiveTvRadioListActivity.class, 3000);
        assertNotNull("the radio channel's replay button opens the radio columns", columns);
        AppDriver.idle(2000);
        AppDriver.tap(AppDriver.findText(columns.getWindow().getDecorView(), "路况回听"));
        AudioListenerBackDetailActivity replay = AppDriver.follow(columns, AudioListenerBackDetailActivity.class, 3000);
        assertNotNull("a column opens its replays", replay);
        return replay;
    }

    /** Lets the app run until the play button shows that icon; whether it did within 5 s. */
    static boolean awaitIcon(ImageView button, int icon) {
        // 100 tries of 50 ms give up to 5 s. The icon is matched by the resource id its drawable
        // was created from, because drawables cannot be compared by value.
        for (int t = 0; t < 100; t++) {
            if (button.getDrawable() != null && shadowOf(button.getDrawable()).getCreatedFromResId() == icon) return true;
            AppDriver.idle(50);
        }
        return false;
    }

    /** Finds the audio article through the home's search (stubs/server's channel lists carry no audio) and opens it. */
    private static NewsDetailActivity openAudioArticle() {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        home.findViewById(R.id.box_search).performClick();
        NewSearchActivity search = AppDriver.follow(home, NewSearchActivity.class, 3000);
        assertNotNull(search);
        AppDriver.idle(1000);
        ((EditText) search.findViewById(R.id.et_keywords)).setText("早间新闻");
        search.findViewById(R.id.btn_search).performClick();
        AppDriver.idle(2000);
        AppDriver.tap(AppDriver.findText(search.getWindow().getDecorView(), "音频｜早间新闻播报"));
        NewsDetailActivity detail = AppDriver.follow(search, NewsDetailActivity.class, 3000);
        assertNotNull("the result opens its detail", detail);
        // The first fragment must be an AudioDetailFragment, because audioOf reads that fragment's
        // private audioPlayer field.
        assertTrue(detail.getSupportFragmentManager().getFragments().get(0) instanceof AudioDetailFragment);
        return detail;
    }

    private static BaseAudioDetailManager<?> audioOf(NewsDetailActivity detail) throws Exception {
        // audioPlayer is private, so it is read by reflection from the page's first fragment.
        Field player = AudioDetailFragment.class.getDeclaredField("audioPlayer");
        player.setAccessible(true);
        return (BaseAudioDetailManager<?>) player.get(detail.getSupportFragmentManager().getFragments().get(0));
    }

    /** Waits up to 5 s for the page's player to have read the clip's length; the player. */
    private static Player awaitLoaded(BaseAudioDetailManager<?> audio) throws Exception {
        Field field = BaseAudioDetailManager.class.getDeclaredField("player");
        field.setAccessible(true);
        // 20 tries of 250 ms give 5 s. The loop stops once the player exists and reports a
        // positive duration, and the player may still be null if it never loaded.
        for (int t = 0; t < 20 && (field.get(audio) == null || audio.getDuration() <= 0); t++) {
            AppDriver.idle(250);
        }
        return (Player) field.get(audio);
    }

    /** The listener the page set on its seek bar, which a finger's drag ends in. */
    private static SeekBar.OnSeekBarChangeListener seekBarListener(SeekBar bar) throws Exception {
        // SeekBar offers no getter for its listener, so the framework's private field is read by
        // reflection.
        Field listener = SeekBar.class.getDeclaredField("mOnSeekBarChangeListener");
        listener.setAccessible(true);
        return (SeekBar.OnSeekBarChangeListener) listener.get(bar);
    }
}

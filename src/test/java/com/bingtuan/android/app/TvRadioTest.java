/*
 * Checks the live channel's lists and the playing of TV, video-live and radio streams served by
 * the stub server. liveChannel brings the home to its live channel. awaitStream polls a player
 * view until it plays a given stream address, and that is how TV channels, replays and the video
 * live are checked. The video tests call AppDriver.passThroughVideoDecoder before anything plays.
 * The radio test instead reads the audio player out of the live page through reflection.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import java.lang.reflect.Field;
import java.util.List;
import app.player.view.PlayerView;
import cn.pelnevik.www.covermedia.ui.activity.AudioLiveDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.LiveListActivity;
import cn.pelnevik.www.covermedia.ui.activity.LiveTvRadioListActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewVideoActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.TVLiveActivity;
import cn.pelnevik.www.covermedia.ui.fragment.TextVideoBroadcastFragment;
import com.galvano.module_audio.BaseAudioDetailManager;
import com.google.android.exoplayer2.Player;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The live channel's lists, TV channels and a radio station playing their streams, and a video live. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class TvRadioTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void moreOnTheLiveChannelListsTheLivesAndReplays() {
        Activity home = liveChannel();
        // tv_live_more is the live channel's "more" link, which liveChannel has already checked is
        // shown.
        AppDriver.tap(AppDriver.shownView(home.getWindow().getDecorView(), R.id.tv_live_more));
        Activity list = AppDriver.follow(home, LiveListActivity.class, 3000);
        assertNotNull("more opens the live list", list);
        AppDriver.idle(2000);
        List<String> texts = AppDriver.visibleText(list.getWindow().getDecorView());
        assertTrue("it shows the lives on now: " + texts, texts.contains("直播｜职工运动会开幕式文字直播") && texts.contains("视频直播｜兵团运动会赛场直击"));
        assertTrue("and the ended ones: " + texts, texts.contains("回看｜春季招聘会直播"));
    }

    @Test
    public void aTvChannelPlaysItsStreamAndAReplaySwitchesIt() {
        AppDriver.passThroughVideoDecoder();
        Activity home = liveChannel();
        // iv_live_sync is the live channel's TV button; on the radio channel, the same id opens
        // the station list.
        AppDriver.tap(AppDriver.shownView(home.getWindow().getDecorView(), R.id.iv_live_sync));
        Activity channels = AppDriver.follow(home, LiveTvRadioListActivity.class, 3000);
        assertNotNull("the TV button opens the channel list", channels);
        AppDriver.idle(2000);
        AppDriver.tap(AppDriver.findText(channels.getWindow().getDecorView(), "新闻综合频道"));
        Activity tv = AppDriver.follow(channels, NewVideoActivity.class, 3000);
        assertNotNull("a channel opens its player", tv);
        PlayerView player = tv.findViewById(R.id.player);
        // The stream is matched by the ending of its address, the media file the stub server
        // serves for this channel.
        assertTrue("the channel's stream plays: " + AppDriver.playing(player), awaitStream(player, "media/tv_1.mp4"));

        // Tapping a programme in the channel's schedule plays its replay in the same player view.
        AppDriver.tap(AppDriver.findText(tv.getWindow().getDecorView(), "晚间新闻"));
        assertTrue("a replay switches the stream: " + AppDriver.playing(player), awaitStream(player, "media/column_3.mp4"));
        tv.findViewById(R.id.ll_look).performClick();
        assertTrue("look live switches back: " + AppDriver.playing(player), awaitStream(player, "media/tv_1.mp4"));
    }

    @Test
    public void theServicesTvLiveListsTheChannelsAndEachPlaysItsOwn() {
        AppDriver.passThroughVideoDecoder();
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        ((ViewPager) home.findViewById(R.id.home_viewPager)).setCurrentItem(1, false); // the service tab
        AppDriver.idle(3000);
        // The service page's 电视直播 entry opens the TV index.
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "电视直播"));
        Activity index = AppDriver.follow(home, TVLiveActivity.class, 3000);
        assertNotNull("the service opens the TV index", index);
        AppDriver.idle(2000);
        List<String> texts = AppDriver.visibleText(index.getWindow().getDecorView());
        assertTrue("it lists the channels and programmes: " + texts, texts.containsAll(List.of("新闻综合频道", "兵团卫视", "晚间新闻")));
        AppDriver.tap(AppDriver.findText(index.getWindow().getDecorView(), "兵团卫视"));
        Activity tv = AppDriver.follow(index, NewVideoActivity.class, 3000);
        PlayerView player = tv.findViewById(R.id.player);
        // This is the same player screen as a channel opened from the live list, but the stream
        // must be the tapped channel's own.
        assertTrue("the other channel plays its own stream: " + AppDriver.playing(player), awaitStream(player, "media/tv_4.mp4"));
    }

    @Test
    public void aVideoLivePlaysAboveItsMessages() {
        AppDriver.passThroughVideoDecoder();
        Activity home = liveChannel();
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "视频直播｜兵团运动会赛场直击"));
        NewsDetailActivity detail = AppDriver.follow(home, NewsDetailActivity.class, 3000);
        assertNotNull("the live opens its detail", detail);
        AppDriver.idle(2000);
        // The detail's first fragment must be the text-and-video broadcast one. An empty fragment
        // list fails here with IndexOutOfBoundsException.
        assertTrue(detail.getSupportFragmentManager().getFragments().get(0) instanceof TextVideoBroadcastFragment);
        PlayerView video = detail.findViewById(R.id.videoView);
        // The live's player has the id videoView, not the id of the TV screen's player.
        assertTrue("the live's stream plays: " + AppDriver.playing(video), awaitStream(video, "media/live_1801.mp4"));
        List<String> texts = AppDriver.visibleText(detail.getWindow().getDecorView());
        assertTrue("its messages show below: " + texts, texts.contains("百米决赛即将开始。"));
    }

    @Test
    public void aRadioStationPlaysItsStreamFromTheRadioChannel() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        // The radio channel is reached through its tab label on the home.
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "电台"));
        AppDriver.idleDrawing(home.getWindow().getDecorView(), 3000);
        View listen = AppDriver.shownView(home.getWindow().getDecorView(), R.id.iv_live_sync);
        assertNotNull("the radio channel offers its live stations: " + AppDriver.visibleText(home.getWindow().getDecorView()), listen);
        AppDriver.tap(listen);
        Activity stations = AppDriver.follow(home, LiveTvRadioListActivity.class, 3000);
        assertNotNull("the radio channel's live button opens the station list", stations);
        AppDriver.idle(2000);
        AppDriver.tap(AppDriver.findText(stations.getWindow().getDecorView(), "交通广播"));
        AudioLiveDetailActivity radio = AppDriver.follow(stations, AudioLiveDetailActivity.class, 3000);
        assertNotNull("a station opens its live page", radio);
        AppDriver.idle(1000);
        assertTrue(AppDriver.visibleText(radio.getWindow().getDecorView()).contains("交通广播"));
        // The radio page's player is read through two private fields by reflection: the activity's
        // audioManager, then that manager's player. Renaming either field breaks this test.
        Field manager = AudioLiveDetailActivity.class.getDeclaredField("audioManager");
        manager.setAccessible(true);
        Field field = BaseAudioDetailManager.class.getDeclaredField("player");
        field.setAccessible(true);
        Player player = (Player) field.get(manager.get(radio));
        // Playing here means play-when-ready is set, the state has left IDLE, and the current
        // item's URI ends with the station's stream file.
        assertTrue("the station's stream plays", player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_IDLE
                && player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("media/radio_2.mp3"));
        ImageView status = radio.findViewById(R.id.img_play_status);
        // Polls up to 100 times at 50 ms, about 5 s in all, for the status icon to get a drawable.
        for (int t = 0; t < 100 && status.getDrawable() == null; t++) AppDriver.idle(50);
        assertNotNull("its button shows the stream's state", status.getDrawable());
    }

    /**
     * Waits up to 10 s for the player view to play the stream at that address; agrees to play on mobile data when the view
     * asks (the app asks once a run for replays, not for live streams).
     */
    private static boolean awaitStream(PlayerView video, String address) {
        // 40 rounds of 250 ms idling make the 10 s limit, plus the time AppDriver.awaitPlaying
        // takes each round.
        for (int t = 0; t < 40; t++) {
            // The player is checked for null first. String.valueOf turns a null address into the
            // text "null", so while no stream has started the match simply fails.
            if (video.getPlayer() != null && video.getPlayer().isPlaying() && String.valueOf(AppDriver.playing(video)).endsWith(address)) {
                return true;
            }
            AppDriver.awaitPlaying(video);
            AppDriver.idle(250);
        }
        return false;
    }

    /** The home with its live channel shown. */
    private static Activity liveChannel() {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        // The live channel is picked by its tab label, and tv_live_more being shown is taken as
        // the sign that the channel has loaded.
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "直播"));
        AppDriver.idleDrawing(home.getWindow().getDecorView(), 3000);
        View more = AppDriver.shownView(home.getWindow().getDecorView(), R.id.tv_live_more);
        assertNotNull("the live channel shows: " + AppDriver.visibleText(home.getWindow().getDecorView()), more);
        return home;
    }
}

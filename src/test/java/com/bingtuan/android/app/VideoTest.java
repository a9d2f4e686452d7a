/*
 * Drives the app's video screens on a Robolectric phone against the seed server, each test
 * starting from the home screen and finding its way by visible titles and channel names. It covers
 * a VR item from the 视频 channel, a TV channel's full-screen player reached from the 直播 tab, the
 * 小视频 channel's paged player on Wi-Fi and on mobile data, and the comment sheet of a small video.
 * Playback is judged by the player's isPlaying and, where it matters, by the URL AppDriver.playing
 * returns. The paged player is a RecyclerView with one video per page, reached through videoAt and
 * moved with swipeUp.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.player.view.PlayerView;
import cn.pelnevik.lib.views.comment.SuperEditText;
import android.view.WindowManager;
import java.lang.reflect.Field;
import java.util.List;
import cn.pelnevik.www.covermedia.ui.activity.LiveTvRadioListActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewVideoActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.VideoDetailActivity;
import cn.pelnevik.www.covermedia.ui.adapter.VideoDetailAdapter;
import cn.pelnevik.www.covermedia.ui.fragment.VrVideoDetailFragment;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.CoverBasePlayer;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.TvVideoView;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.CoverVrPlayerView;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Video pages: a VR item of the video channel, a TV channel's player in full screen, the small videos and mobile data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class VideoTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void aVrVideoOpensInTheVrPlayer() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "视频"));
        AppDriver.idleDrawing(home.getWindow().getDecorView(), 3000);
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "VR｜360度看棉田"));
        // follow can give null, so this check makes a missing detail page fail with a message
        // instead of a NullPointerException on the lines below.
        NewsDetailActivity detail = AppDriver.follow(home, NewsDetailActivity.class, 3000);
        assertNotNull("the VR item opens its detail", detail);
        AppDriver.idle(3000);
        // The VR layout is chosen through the first fragment; any other fragment type fails here,
        // before the player is looked up.
        assertTrue(detail.getSupportFragmentManager().getFragments().get(0) instanceof VrVideoDetailFragment);
        CoverVrPlayerView vr = detail.findViewById(R.id.vr_view);
        // The player's private mVideoUri is read by reflection; renaming that field makes this
        // test throw NoSuchFieldException.
        Field uri = CoverBasePlayer.class.getDeclaredField("mVideoUri");
        uri.setAccessible(true);
        // Only the path's end is compared, so the server's host and port don't matter.
        // String.valueOf turns a null URI into "null", which fails the check instead of throwing.
        assertTrue("the VR player is handed the item's video: " + uri.get(vr), String.valueOf(uri.get(vr)).endsWith("media/vr_1802.mp4"));
        List<String> texts = AppDriver.visibleText(detail.getWindow().getDecorView());
        assertTrue("the page shows the item: " + texts, texts.contains("VR｜360度看棉田"));
    }

    @Test
    public void aChannelsPlayerGoesFullScreenAndBackLeavesItFirst() {
        AppDriver.passThroughVideoDecoder();
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "直播"));
        AppDriver.idleDrawing(home.getWindow().getDecorView(), 3000);
        AppDriver.tap(AppDriver.shownView(home.getWindow().getDecorView(), R.id.iv_live_sync));
        Activity channels = AppDriver.follow(home, LiveTvRadioListActivity.class, 3000);
        AppDriver.idle(2000);
        AppDriver.tap(AppDriver.findText(channels.getWindow().getDecorView(), "新闻综合频道"));
        NewVideoActivity tv = AppDriver.follow(channels, NewVideoActivity.class, 3000);
        TvVideoView player = tv.findViewById(R.id.player);
        AppDriver.awaitPlaying(player);
        player.findViewById(R.id.lib_exo_video_player_fullscreen).performClick();
        AppDriver.idle(500);
        // FLAG_FULLSCREEN is one bit of the window flags; masking it tests that bit alone,
        // whatever other flags the window holds.
        assertTrue("the player fills the screen", (tv.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Back is called directly. The first press must only leave full screen: the page stays and
        // playback goes on.
        tv.onBackPressed();
        AppDriver.idle(500);
        assertTrue("back leaves the full screen", (tv.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0);
        assertFalse("and stays on the page", tv.isFinishing());
        assertTrue("still playing", player.getPlayer().isPlaying());
        tv.onBackPressed();
        assertTrue("back again leaves the page", tv.isFinishing());
    }

    @Test
    public void aSmallVideoOfTheSmallVideoListPlaysAndASwipePlaysTheNext() {
        AppDriver.passThroughVideoDecoder();
        Activity home = AppDriver.reachHome(true).get();
        // Set before the channel opens, this makes the active network Wi-Fi, with subtype 0 and
        // marked available; the mobile-data test below leaves Robolectric's default.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        AppDriver.idle(2000);
        AppDriver.openChannel(home, "小视频"); // seed.json: channel 30, type 3, list style 0; news 102 and 103 are flag 42
        List<String> texts = AppDriver.visibleText(home.getWindow().getDecorView());
        assertTrue("the list shows the small videos: " + texts, texts.containsAll(List.of("小视频｜天池边的晨雾", "小视频｜喀纳斯的雪")));
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "小视频｜天池边的晨雾"));
        VideoDetailActivity page = AppDriver.follow(home, VideoDetailActivity.class, 3000);
        assertNotNull("a small video opens its player page", page);
        AppDriver.idle(3000);
        RecyclerView pages = (RecyclerView) AppDriver.findView(page.getWindow().getDecorView(), RecyclerView.class);
        PlayerView first = videoAt(pages, 0);
        assertTrue("it plays on Wi-Fi without asking: " + AppDriver.playing(first),
                first.getPlayer() != null && first.getPlayer().isPlaying() && AppDriver.playing(first).endsWith("media/video_102.mp4"));
        swipeUp(pages);
        PlayerView next = videoAt(pages, 1);
        // The next URL comes from the adapter's second item, so the check doesn't depend on what
        // the seed puts there.
        String nextVideo = ((VideoDetailAdapter) pages.getAdapter()).getDataList().get(1).getVideoUrl();
        assertTrue("a swipe plays the next video: " + AppDriver.playing(next),
                next.getPlayer() != null && next.getPlayer().isPlaying() && nextVideo.equals(AppDriver.playing(next)));
        // After the swipe the first page must hold no player at all: getPlayer must be null, not
        // merely paused.
        assertNull("and lets the first go", first.getPlayer());
    }

    @Test
    public void onMobileDataAVideoAsksOnceAndTheNextWaitsForATap() {
        AppDriver.passThroughVideoDecoder();
        Activity home = AppDriver.reachHome(true).get(); // Robolectric's network is mobile data
        AppDriver.idle(2000);
        AppDriver.openChannel(home, "小视频");
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "小视频｜天池边的晨雾"));
        VideoDetailActivity page = AppDriver.follow(home, VideoDetailActivity.class, 3000);
        AppDriver.idle(3000);
        RecyclerView pages = (RecyclerView) AppDriver.findView(page.getWindow().getDecorView(), RecyclerView.class);
        PlayerView first = videoAt(pages, 0);
        // With no Wi-Fi set, the first video must not start on its own.
        assertFalse("no autoplay on mobile data", first.getPlayer() != null && first.getPlayer().isPlaying());
        first.findViewById(R.id.lib_exo_video_player_start).performClick();
        AppDriver.idle(1000);
        TextView question = first.findViewById(R.id.lib_exo_video_player_error_desc);
        // The question shows in the player's error text view, so it is compared with the
        // tips_not_wifi string rather than looked for in a dialog.
        assertEquals("play asks about mobile data first", page.getString(R.string.tips_not_wifi), question.getText().toString());
        assertFalse(first.getPlayer() != null && first.getPlayer().isPlaying());
        first.findViewById(R.id.lib_exo_video_player_confirm_ok_btn).performClick();
        AppDriver.idle(3000);
        assertTrue("agreeing plays it", first.getPlayer() != null && first.getPlayer().isPlaying());
        swipeUp(pages);
        PlayerView next = videoAt(pages, 1);
        // Even after agreeing, the next video waits for a tap on mobile data: the agreement allows
        // play without the question, not autoplay.
        assertFalse("the next one does not start on its own on mobile data", next.getPlayer() != null && next.getPlayer().isPlaying());
        next.findViewById(R.id.lib_exo_video_player_start).performClick();
        AppDriver.idle(3000);
        // Only a start tap happens, with no confirm, so playing here shows the question was not
        // asked again.
        assertTrue("a tap plays it without asking again", next.getPlayer() != null && next.getPlayer().isPlaying());
    }

    @Test
    public void deletingOneOfTwoCommentsOnAVideoLeavesTheOtherListed() {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        AppDriver.openChannel(home, "小视频");
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "小视频｜天池边的晨雾"));
        VideoDetailActivity page = AppDriver.follow(home, VideoDetailActivity.class, 3000);
        AppDriver.idle(3000);
        AppDriver.shownView(page.getWindow().getDecorView(), R.id.video_comment_btn).performClick();
        AppDriver.idle(1500);
        View comments = AppDriver.shownDialogFragment(page).getWindow().getDecorView();
        comments.findViewById(R.id.edit_text_mask).performClick();
        AppDriver.signInWhenAsked(page);
        SuperEditText input = (SuperEditText) AppDriver.findView(comments, SuperEditText.class);
        // Both comments go through the same input. The idle after each send lets the first post
        // land before setContent replaces the text.
        for (String text : new String[] {"晨雾里的天池真美", "明年夏天也去看看"}) {
            input.setContent(text);
            input.getTextViewSend().performClick();
            AppDriver.idle(1500);
        }
        View first = AppDriver.rowOf(AppDriver.findText(comments, "晨雾里的天池真美"));
        // Deletion goes through a confirm dialog, and latestDialog is expected to be that dialog,
        // so no other dialog may open in between.
        first.findViewById(R.id.delete).performClick();
        AppDriver.latestDialog().findViewById(R.id.button_confirm).performClick();
        AppDriver.idle(1500);
        List<String> texts = AppDriver.visibleText(comments);
        assertTrue("the other comment stays listed: " + texts, texts.contains("明年夏天也去看看") && !texts.contains("晨雾里的天池真美"));
        // Guards the case where deleting one of two comments makes the list show the empty notice
        // although one comment remains.
        assertFalse("and no empty notice shows over it: " + texts, texts.contains(page.getString(R.string.no_content)));
    }

    private static PlayerView videoAt(RecyclerView pages, int position) {
        // findViewHolderForAdapterPosition gives null for a position the list has not laid out, so
        // this throws NullPointerException for such a page. Callers ask for 0 on opening and for 1
        // only after swipeUp.
        return pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.detail_video_view);
    }

    /** Drags the pages up by most of a page, as a finger does, and lets the list settle on the next one. */
    private static void swipeUp(RecyclerView pages) {
        // All events share down time t and advance 10 ms per move, ending with UP at t + 60, 10 ms
        // after the last move.
        long t = SystemClock.uptimeMillis();
        // Worked case: for a list 1000 px tall, x is the centre and the drag runs from y 800 to y
        // 200, 60% of the height.
        float x = pages.getWidth() / 2f, from = pages.getHeight() * 0.8f, to = pages.getHeight() * 0.2f;
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 5; i++) {
            // The moves step evenly: with from 800 and to 200 they land at 680, 560, 440, 320 and
            // 200, so the last move already sits where UP lifts.
            pages.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 5, 0));
        }
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, to, 0));
        // Gives the list time to settle on the next page before the caller reads position 1.
        AppDriver.idle(3000);
    }
}

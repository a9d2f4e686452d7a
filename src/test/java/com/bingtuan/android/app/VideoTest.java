package com.bingtuan.android.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;
import java.lang.reflect.Field;
import java.util.List;
import cn.pelnevik.www.covermedia.ui.activity.LiveTvRadioListActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewVideoActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.fragment.VrVideoDetailFragment;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.CoverBasePlayer;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.TvVideoView;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.CoverVrPlayerView;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Video pages: a VR item of the video channel, and a TV channel's player in full screen. */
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
        NewsDetailActivity detail = AppDriver.follow(home, NewsDetailActivity.class, 3000);
        assertNotNull("the VR item opens its detail", detail);
        AppDriver.idle(3000);
        assertTrue(detail.getSupportFragmentManager().getFragments().get(0) instanceof VrVideoDetailFragment);
        CoverVrPlayerView vr = detail.findViewById(R.id.vr_view);
        Field uri = CoverBasePlayer.class.getDeclaredField("mVideoUri");
        uri.setAccessible(true);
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
        assertTrue("the player fills the screen", (tv.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        tv.onBackPressed();
        AppDriver.idle(500);
        assertTrue("back leaves the full screen", (tv.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0);
        assertFalse("and stays on the page", tv.isFinishing());
        assertTrue("still playing", player.getPlayer().isPlaying());
        tv.onBackPressed();
        assertTrue("back again leaves the page", tv.isFinishing());
    }
}

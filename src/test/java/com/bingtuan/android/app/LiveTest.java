/*
 * Opens three kinds of news from the home list against the stub server and checks each detail. A
 * text live must show its messages and its websocket's online count. A coming live is booked, and
 * the server is asked directly whether it keeps the booking. A video must reach ready and playing.
 * Every test goes through open, and freshStart clears the app's static last-open time before each
 * one.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import app.download.http.HttpManager;
import app.player.view.PlayerView;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.fragment.BookLiveDetailFragment;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubs.server.StubServer;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Live and video: a text live, booking a coming live, and a video, each opened from the home list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class LiveTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /**
     * The app ignores a detail opened within a second of the last one (a static time); Robolectric restarts its clock
     * for each test while the app's static state stays, so the last open is forgotten as a restarted app would.
     */
    @Before
    public void freshStart() throws Exception {
        // The field is static, so setLong takes a null receiver; setting it to 0 makes the detail
        // opened in this test count as the first.
        Field last = NewsDetailHelper.class.getDeclaredField("lastDetailOpenTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @Test
    public void textLiveShowsItsMessagesAndTheSocketsCount() throws Exception {
        Activity detail = open(null, "直播｜职工运动会开幕式文字直播");
        AppDriver.idle(3000);
        List<String> texts = AppDriver.visibleText(detail.getWindow().getDecorView());
        assertTrue("the live shows its messages: " + texts, texts.contains("开幕式即将开始，运动员们正在入场。"));
        assertTrue("the live shows its messages: " + texts, texts.contains("点燃主火炬，运动会正式开幕！"));
        TextView watchers = detail.findViewById(R.id.watcher_num);
        // The count is parsed as a number, so a text that is not a number throws
        // NumberFormatException instead of failing the assertion.
        assertTrue("the websocket's online count shows", watchers.isShown() && Long.parseLong(watchers.getText().toString()) >= 1);
    }

    @Test
    public void bookingAComingLiveIsKeptByTheServer() throws Exception {
        Activity detail = open("直播", "直播预告｜丰收节晚会");
        AppDriver.idle(3000);
        // The detail's first fragment decides the page kind; a live not yet started must get the
        // booking page.
        Fragment page = ((NewsDetailActivity) detail).getSupportFragmentManager().getFragments().get(0);
        assertTrue("a coming live opens the booking page: " + page, page instanceof BookLiveDetailFragment);
        // The same news id 12 is checked before and after the click, so it must be this live's id.
        assertFalse("not booked yet", isBookedOnServer(12));
        // The subscribe button inside live_subscribed_view books the live.
        detail.findViewById(R.id.live_subscribed_view).findViewById(R.id.subscribe).performClick();
        AppDriver.idle(2000);
        assertTrue("the server keeps the booking", isBookedOnServer(12));
    }

    @Test
    public void videoIsPreparedAndPlays() throws Exception {
        AppDriver.passThroughVideoDecoder();
        Activity detail = open(null, "视频｜一分钟看懂新修订的惠农政策");
        PlayerView video = detail.findViewById(R.id.videoPlayer);
        // awaitPlaying returns whether the mobile-data prompt came up on the way to playback; the
        // assertion below needs that to be true.
        boolean asked = AppDriver.awaitPlaying(video);
        Player player = video.getPlayer();
        assertTrue("playing on mobile data is asked for first", asked);
        assertNotNull("the video page has a player", player);
        assertEquals("the player is prepared", Player.STATE_READY, player.getPlaybackState());
        assertTrue("the video plays", player.isPlaying());
        assertEquals("the clip's length is read", 2000, player.getDuration());
        assertTrue("its video track is selected for decoding", player.getCurrentTracks().isTypeSelected(C.TRACK_TYPE_VIDEO));
    }

    /** Whether stubs/server's store marks the live as booked for this app (its device; nobody is signed in). */
    private static boolean isBookedOnServer(long newsId) throws Exception {
        // Builds the form from the app's own device id, through HttpManager's config, and a JSON
        // data object holding news_id. The server's answer then concerns this device, and
        // data.is_booked gives the booking state.
        String form = "device_id=" + URLEncoder.encode(HttpManager.getConfig().getDeviceId(), "UTF-8")
                + "&data=" + URLEncoder.encode("{\"news_id\":" + newsId + "}", "UTF-8");
        // getDetail is appended directly to the server's base URL property, as the other paths in
        // these tests are.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(StubServer.SERVER_URL_PROPERTY) + "getDetail").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // try-with-resources closes the reply stream; an error status makes getInputStream throw,
        // which fails the test.
        try (InputStream in = c.getInputStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return reply.getAsJsonObject("data").get("is_booked").getAsBoolean();
        }
    }

    /**
     * With a null channel the title is looked for on the home's current list. After the first 3 s,
     * it is polled up to 40 times at 250 ms (10 s more). The failure message lists the visible
     * texts to show what was listed instead.
     */
    private static Activity open(String channel, String title) throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(3000);
        if (channel != null) {
            TextView tab = AppDriver.findText(home.getWindow().getDecorView(), channel);
            assertNotNull("the home has the channel " + channel, tab);
            AppDriver.tap(tab);
            AppDriver.idle(3000);
        }
        TextView item = AppDriver.findText(home.getWindow().getDecorView(), title);
        for (int t = 0; t < 40 && item == null; t++) {
            AppDriver.idle(250);
            item = AppDriver.findText(home.getWindow().getDecorView(), title);
        }
        assertNotNull("the home lists " + title + ": " + AppDriver.visibleText(home.getWindow().getDecorView()), item);
        AppDriver.tap(item);
        // The tap must start NewsDetailActivity within 3000 ms.
        Activity detail = AppDriver.follow(home, NewsDetailActivity.class, 3000);
        assertNotNull("the item opens its detail", detail);
        return detail;
    }
}

/*
 * Drives the app under Robolectric against the stub server, which is started once for the class,
 * and checks what the home's channels show. Each test reaches the home, idles so its requests can
 * finish, then opens channels or rows and reads visible text, adapter counts or the refresh
 * spinner's state. Some tests first change a news row on the server through news(), then restart
 * the app so that the row is loaded in its new kind. shown() and ancestor() search the view tree
 * downward and upward. pull() and settled() supply the touch gesture and the animation end that a
 * pull-to-refresh needs, and drag() and tabs() work the channel editor and read the channel bar.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home's channels: each type that ChannelFragmentFactory builds shows its list from stubs/server; refresh and paging. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class ChannelsTest {
    /**
     * Runs once before any test of the class, so every test talks to the same server and sees
     * changes that earlier tests made to its rows.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void eachChannelTypeShowsItsListFromTheServer() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        // Gives the home's first requests to the stub server time to be answered before anything
        // is checked.
        AppDriver.idle(2000);
        // seed.json: a channel of each type, with the rows its list asks the server for.
        String[][] expected = {
                {"小视频", "小视频｜戈壁日落延时摄影"}, // 3, list style 0: small videos
                {"全媒体", "全媒体快讯第1条"}, // 14
                {"电台", "电台｜午间音乐时光"}, // 22
                {"矩阵", "丝路观察"}, // 32: the accounts
                {"部门", "民政局"}, // 33
                {"爆料", "新开的夜市油烟很大，附近居民开窗都难。"}, // 36: tip-offs of type 1
                {"建言", "三号路的路灯一周没亮了，晚上出行不便。"}, // 101
                {"政务", "夏粮收购价格公布"}, // 40
                {"拍客", "拍客｜胡杨林里的秋色"}, // 42
                {"关注", "新闻编辑部"}, // -10010: the channel's accounts
                {"直播间", "回看｜春季招聘会直播"}, // -10008
                {"号内", "号外｜一位支边老人的六十年"}, // 37: the accounts' news (HaotiChannelFragment)
                {"专题", "专题｜乡村振兴这五年"}, // 29
                {"视频", "视频｜牧场转场的一天"}, // 3, list style 1
                {"号外", "号外｜沙漠边的咖啡馆"}, // 11
        };
        // Each pair is a channel title to open and a text its list must show; the failure message
        // carries every visible text so a wrong or empty list can be seen at once.
        for (String[] channel : expected) {
            AppDriver.openChannel(home, channel[0]);
            List<String> texts = AppDriver.visibleText(home.getWindow().getDecorView());
            assertTrue("channel " + channel[0] + " shows " + texts, texts.contains(channel[1]));
        }
        // 39: an outside link, shown in a web view.
        AppDriver.openChannel(home, "外链");
        // shown() returns null when no WebView is shown, so a missing page fails on the assertion
        // below instead of throwing later.
        WebView web = shown(home.getWindow().getDecorView(), WebView.class);
        assertNotNull("the link channel shows a web page", web);
        // Checks the URL that Robolectric's shadow recorded as last loaded, not getUrl();
        // String.valueOf turns a null URL into "null", so the check fails as an assertion rather
        // than a NullPointerException.
        assertTrue("it loads the channel's page: " + web.getUrl(), String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("wap/channel_38.html"));
    }

    @Test
    public void aChannelRefreshesWhenPulledAndAppendsTheNextPageAtTheEnd() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        AppDriver.openChannel(home, "全媒体");
        View root = home.getWindow().getDecorView();
        RecyclerView list = shown(root, RecyclerView.class);
        // Read right after the channel opens, so it counts only what the first request brought in.
        int firstPage = list.getAdapter().getItemCount();
        // The channel holds 18 news (seed.json); the first page has 16.
        assertTrue("the first page is shown: " + firstPage, firstPage >= 16 && firstPage < 18);
        // The first scroll goes far past the end and the idle lets the next page arrive; the
        // second scroll brings the rows it appended into view, so the 18th item can be among the
        // visible text.
        list.scrollBy(0, 100000);
        AppDriver.idleDrawing(root, 2000);
        list.scrollBy(0, 100000);
        AppDriver.idleDrawing(root, 2000);
        List<String> texts = AppDriver.visibleText(root);
        assertTrue("the next page is appended at the end: " + texts, texts.contains("全媒体快讯第18条"));
        assertEquals("the end of the list is told", home.getString(R.string.no_more), AppDriver.latestToastText());

        // A pull starts a refresh only while the list cannot scroll up any further, so the list
        // goes back to its top first.
        list.scrollToPosition(0);
        AppDriver.idleDrawing(root, 500);
        SwipeRefreshLayout refresh = shown(root, SwipeRefreshLayout.class);
        assertTrue("not refreshing before the pull", !refresh.isRefreshing());
        pull(refresh);
        // Checked before any idling: the pull alone must have put the layout into refreshing.
        assertTrue("a pull shows the spinner", refresh.isRefreshing());
        // Without this the spinner never hears that its move has ended, and the later idle cannot
        // bring the refresh to its end.
        settled(refresh);
        AppDriver.idleDrawing(root, 2000); // the spinner settles, the channel asks the server, the answer ends the refresh
        assertTrue("the refresh ends with the server's answer", !refresh.isRefreshing());
        assertTrue("the list shows the news again", AppDriver.visibleText(root).contains("全媒体快讯第1条"));
    }

    @Test
    public void tappingTheReadUpToHereRowRefreshesTheRecommendedList() throws Exception {
        // Reached first so that the server's rows exist before one of them is changed.
        AppDriver.reachHome(true);
        news(3).addProperty("kind", 13); // the server marks where the reader left off
        // A restart makes the home ask the server again, so the changed row reaches the
        // recommended list.
        Activity home = AppDriver.restart().get();
        AppDriver.idle(2000);
        View root = home.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 500);
        // findText returns null when no view shows that text, which the assertion below turns into
        // a failure that lists what was shown.
        android.widget.TextView divider = AppDriver.findText(root, home.getString(R.string.refresh_click));
        assertNotNull("the recommended list shows the row: " + AppDriver.visibleText(root), divider);
        // The divider sits inside the recommended list, so its nearest SwipeRefreshLayout is the
        // one the tap must set refreshing.
        SwipeRefreshLayout refresh = ancestor(divider, SwipeRefreshLayout.class);
        assertTrue("not refreshing before the tap", !refresh.isRefreshing());
        AppDriver.tap(divider);
        assertTrue("the tap refreshes the list", refresh.isRefreshing());
        AppDriver.idleDrawing(root, 2000);
        assertTrue("the refresh ends with the server's answer", !refresh.isRefreshing());
    }

    @Test
    public void aVideoRowShowsItsCover() throws Exception {
        AppDriver.reachHome(true);
        news(4).addProperty("kind", 4); // the server sends the video as a video row
        Activity home = AppDriver.restart().get();
        AppDriver.idle(2000);
        View root = home.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 500);
        android.widget.TextView title = AppDriver.findText(root, "视频｜一分钟看懂新修订的惠农政策");
        assertNotNull("the recommended list shows the video: " + AppDriver.visibleText(root), title);
        // rowOf gives the list row that holds the title, and the cover is looked up inside that
        // row only.
        android.widget.ImageView cover = AppDriver.rowOf(title).findViewById(R.id.thumb_image_view);
        // Polls in 50 ms idles, at most 60 times (3000 ms), and stops as soon as the cover has a
        // drawable.
        for (int t = 0; t < 60 && cover.getDrawable() == null; t++) AppDriver.idle(50);
        assertNotNull("the video row shows its cover", cover.getDrawable());
    }

    /** The server's news row of that id (a change to it holds until the next reset). */
    private static com.google.gson.JsonObject news(long id) {
        // Returns the server's own row object, so addProperty on it changes what the server
        // answers; get() throws NoSuchElementException when no row has that id.
        return stubs.server.StubServer.rows("news").stream().filter(n -> n.get("news_id").getAsLong() == id).findFirst().get();
    }

    /** The nearest ancestor of that type. */
    private static <V extends View> V ancestor(View v, Class<V> type) {
        // The walk starts at the parent, so v itself is never returned even when it is of the
        // type.
        for (android.view.ViewParent p = v.getParent(); p != null; p = p.getParent()) {
            if (type.isInstance(p)) return type.cast(p);
        }
        // Throws instead of returning null, so a caller may use the result at once.
        throw new AssertionError("no " + type.getSimpleName() + " holds " + v);
    }

    @Test
    public void movedAndRemovedChannelsKeepTheirPlaceInTheChannelBarAlsoAfterARestart() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        // The plus icon opens the channel panel, which the steps below put into edit mode.
        home.findViewById(R.id.imageView_plus).performClick();
        View root = home.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 2000);
        View panel = home.findViewById(R.id.channelSetView);
        AppDriver.tap(AppDriver.findText(panel, home.getString(R.string.text_edit)));
        AppDriver.idleDrawing(root, 1000);
        // 要闻 is removed here, which is why it is missing from the expected bar below.
        AppDriver.tap(AppDriver.findText(panel, "要闻")); // in edit mode a tap removes the channel
        AppDriver.idleDrawing(root, 1000);
        // Moves 直播 onto the place of 视频, which gives the order checked below.
        drag(panel, "直播", "视频");
        AppDriver.tap(AppDriver.findText(panel, home.getString(R.string.text_complete)));
        AppDriver.idleDrawing(root, 3000);
        // Only the first four titles are compared; subList throws when the bar holds fewer than
        // four tabs.
        assertEquals("the channel bar", "[推荐, 直播, 视频, 号外]", tabs(home).subList(0, 4).toString());

        // A fresh launch followed to the home within 15000 ms; the same bar there shows that the
        // edits were kept and read back, not only held in memory.
        Activity again = AppDriver.follow(AppDriver.launchLauncher(), Class.forName(AppDriver.HOME).asSubclass(Activity.class), 15000);
        AppDriver.idle(2000);
        assertEquals("the channel bar after a restart", "[推荐, 直播, 视频, 号外]", tabs(again).subList(0, 4).toString());
    }

    /** Drags the channel cell to the place of another, as the editor's drag does (its touch helper's move). */
    private static void drag(View panel, String channel, String onto) throws ReflectiveOperationException {
        RecyclerView grid = panel.findViewById(R.id.recyclerView);
        // getDeclaredField looks only at the panel's own class, so the field must be declared
        // there; reflection reaches the private callback that the editor's touch helper uses.
        java.lang.reflect.Field f = panel.getClass().getDeclaredField("touchCallback");
        f.setAccessible(true);
        androidx.recyclerview.widget.ItemTouchHelper.Callback callback = (androidx.recyclerview.widget.ItemTouchHelper.Callback) f.get(panel);
        RecyclerView.ViewHolder from = grid.findContainingViewHolder(AppDriver.findText(grid, channel));
        RecyclerView.ViewHolder to = grid.findContainingViewHolder(AppDriver.findText(grid, onto));
        // Checked first so that a move the editor would refuse fails here instead of being forced
        // through onMove.
        assertTrue("the channel may move there", callback.canDropOver(grid, from, to));
        // onMove followed by clearView is the pair that ItemTouchHelper calls during a drag and at
        // its end.
        callback.onMove(grid, from, to);
        callback.clearView(grid, from);
        AppDriver.idleDrawing(panel.getRootView(), 500);
    }

    /** The channel bar's titles, in order. */
    private static List<String> tabs(Activity home) {
        cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout bar = home.findViewById(R.id.tabLayout);
        List<String> titles = new java.util.ArrayList<>();
        // String.valueOf turns a tab with no text into "null" instead of throwing.
        for (int i = 0; i < bar.getTabCount(); i++) titles.add(String.valueOf(bar.getTabAt(i).getText()));
        return titles;
    }

    /** A finger pulling the list down from its top. */
    private static void pull(View v) {
        // All events share the down time t; each event time is t plus the finger's y, so the moves
        // run in order from t+20 to t+800 and the up comes at t+900.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // 40 moves in 20 px steps from y=20 to y=800, after a down at y=10: a 790 px drag straight
        // down the middle of the view.
        for (int y = 20; y <= 800; y += 20) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, x, 800, 0));
        // Lets the work posted by the gesture run before the caller checks the spinner.
        AppDriver.idle(100);
    }

    /**
     * Robolectric runs a view animation to its end but does not tell the view: as the view system does at the end of
     * the refresh spinner's move into place, the spinner hears that its animation ended.
     */
    private static void settled(SwipeRefreshLayout refresh) throws ReflectiveOperationException {
        // mCircleView is the layout's private spinner view; the protected View.onAnimationEnd is
        // called by reflection, and because the call dispatches virtually, the spinner's own
        // override runs.
        java.lang.reflect.Field spinner = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
        spinner.setAccessible(true);
        java.lang.reflect.Method ended = View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        ended.invoke(spinner.get(refresh));
    }

    /** The first shown view of that type under root. */
    static <V extends View> V shown(View root, Class<V> type) {
        // A root that is not shown cuts off its whole subtree, so a match inside a hidden page is
        // never returned.
        if (!root.isShown()) return null;
        // The search is depth first in child order and checks the root before its children, so the
        // root itself can be the result.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = shown(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}

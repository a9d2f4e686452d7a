/*
 * Robolectric tests of news screens reached from the home, run against a server started once per
 * class. The service helper switches the home's pager to the service page, taps an item by its
 * title and returns the loaded screen. Each item's seed column type decides the screen it opens,
 * and assertShows checks for an exact visible text. A web-page item is checked by the URL its web
 * view was asked to load, since that view renders nothing.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import androidx.viewpager.widget.ViewPager;
import cn.pelnevik.www.covermedia.ui.activity.ColumnActivity;
import cn.pelnevik.www.covermedia.ui.activity.EventActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.PublicColumnListActivity;
import cn.pelnevik.www.covermedia.ui.activity.SubChannelActivity;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** News lists reached from the home: the service tab's items (NewsItemRouter) and an event item of a channel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class NewsListsTest {
    /**
     * Every expected title here comes from that server's seed columns and news.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void eachServiceItemOpensItsListOrPage() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        // seed.json's service columns, each of a type that NewsItemRouter routes.
        assertShows(service(home, "社保查询", ColumnActivity.class), "南疆铁路新线路开通运营"); // type 1: the column's news
        assertShows(service(home, "公积金", PublicColumnListActivity.class), "抗洪抢险进行时"); // type 4: the column's subjects
        assertShows(service(home, "天气", SubChannelActivity.class), "科技｜兵团首个智能温室投用"); // type 7: the target channel
        // A type 2 column opens a web container, so there is no list text to check and the loaded
        // URL is checked instead.
        Activity web = service(home, "公交查询", NewActiveContainerActivity.class); // type 2: the column's web page
        WebView page = ChannelsTest.shown(web.getWindow().getDecorView(), WebView.class);
        assertNotNull("the page shows in a web view", page);
        // Robolectric's WebView fetches nothing, so the shadow's last loaded URL is checked;
        // getUrl only goes into the failure message.
        assertTrue("it loads the column's page: " + page.getUrl(), String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("wap/service_3.html"));
    }

    @Test
    public void anEventItemOpensTheEventWithItsNews() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        // The event item belongs to this channel, so the channel is opened before its title can be
        // found and tapped.
        AppDriver.openChannel(home, "要闻");
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "事件｜抗洪抢险进行时"));
        Activity event = AppDriver.open(home, EventActivity.class).get();
        // Drawing while idling lets the event screen lay out its news before the texts are read.
        AppDriver.idleDrawing(event.getWindow().getDecorView(), 2500);
        assertShows(event, "抗洪抢险进行时");
    }

    /** Taps the service tab's item; the screen it opens, loaded. */
    static <T extends Activity> T service(Activity home, String item, Class<T> screen) {
        // Page index 1 of the home pager holds the service tab.
        ViewPager pager = home.findViewById(R.id.home_viewPager);
        // Passing false skips the smooth scroll, so the page switches at once before it is drawn.
        pager.setCurrentItem(1, false);
        AppDriver.idleDrawing(home.getWindow().getDecorView(), 1500);
        // The item is found by its visible text, which only works once the service page is laid
        // out.
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), item));
        T opened = AppDriver.open(home, screen).get();
        AppDriver.idleDrawing(opened.getWindow().getDecorView(), 2500);
        return opened;
    }

    /**
     * Requires an exact match with one visible text; the failure message lists every visible text
     * of the screen.
     */
    private static void assertShows(Activity screen, String text) {
        List<String> texts = AppDriver.visibleText(screen.getWindow().getDecorView());
        assertTrue(screen.getClass().getSimpleName() + " shows " + texts, texts.contains(text));
    }
}

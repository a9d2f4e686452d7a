/*
 * Checks the home screen against the stub server's seed. Every page of the home pager must show a
 * known item, a second channel must load its own news, and the splash advert fetched on one launch
 * must show on the next and lead to the home. The search screen must find news by keyword and open
 * only once per tap. Each test reaches the home through AppDriver and idles between steps so the
 * app's calls to the server can finish.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import cn.pelnevik.www.covermedia.ui.activity.NewSearchActivity;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home's five tabs, each with its content from stubs/server, the first tab's channels, the splash advert, and search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class HomeTabsTest {
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void eachTabShowsItsContentFromTheServer() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        ViewPager pager = home.findViewById(R.id.home_viewPager);
        // seed.json: channel 1's news, the service columns, the help (brokeNews) list, the cover list, the shop notice.
        String[] expected = {"图集｜天山脚下的杏花开了", "社保查询", "小区路灯坏了好几天", "号外｜沙漠边的咖啡馆", "积分商城上新了"};
        // The array holds one text per tab, so its length is the required number of pages.
        assertTrue("five tabs", pager.getAdapter().getCount() == expected.length);
        // Going from the last page to the first leaves the first page current at the end, where 要闻
        // is tapped next; passing false to setCurrentItem skips the scroll animation.
        for (int tab = expected.length - 1; tab >= 0; tab--) {
            pager.setCurrentItem(tab, false);
            AppDriver.idle(2000);
            List<String> texts = AppDriver.visibleText(home.getWindow().getDecorView());
            assertTrue("tab " + tab + " shows " + texts, texts.contains(expected[tab]));
        }
        // The first tab's second channel (要闻) shows its own news.
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "要闻"));
        AppDriver.idleDrawing(home.getWindow().getDecorView(), 2000);
        List<String> texts = AppDriver.visibleText(home.getWindow().getDecorView());
        assertTrue("channel 要闻 shows " + texts, texts.contains("南疆铁路新线路开通运营"));
    }

    @Test
    public void theSplashAdvertShowsOnTheNextLaunchAndLeadsToTheHome() throws Exception {
        // The first launch fetches the flash advert (getFlashAdvert) and caches its image; the next launch shows it.
        AppDriver.reachHome(true);
        // The long idle gives the first launch time to fetch and cache the advert image before the
        // launcher activity starts again.
        AppDriver.idle(7000);
        Activity splash = AppDriver.launchLauncher();
        ImageView ad = splash.findViewById(R.id.ad);
        // The advert's file is read and handed to the splash on other threads: wait for it, then for its first tick.
        for (int waited = 0; waited < 2000 && !ad.isShown(); waited += 50) {
            AppDriver.idle(50);
        }
        AppDriver.idle(100);
        assertTrue("the advert shows", ad.isShown());
        // The countdown's first value is 5.
        assertTrue("the countdown shows", AppDriver.visibleText(splash.getWindow().getDecorView()).contains("5"));
        AppDriver.idle(1500);
        assertNotNull("the advert's image is loaded", ad.getDrawable());
        // follow is given 8000 ms for the splash to start the home activity; a null result fails
        // the assertion.
        assertNotNull("the advert leads to the home", AppDriver.follow(splash, Class.forName(AppDriver.HOME).asSubclass(Activity.class), 8000));
    }

    @Test
    public void searchingAKeywordListsTheMatchingNews() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        AppDriver.idle(1000);
        home.findViewById(R.id.box_search).performClick();
        NewSearchActivity search = AppDriver.follow(home, NewSearchActivity.class, 3000);
        assertNotNull("the search box opens the search screen", search);
        AppDriver.idle(1000);
        EditText keywords = search.findViewById(R.id.et_keywords);
        keywords.setText("杏花");
        search.findViewById(R.id.btn_search).performClick();
        AppDriver.idle(2000);
        List<String> texts = AppDriver.visibleText(search.getWindow().getDecorView());
        assertTrue("the results show " + texts, texts.contains("图集｜天山脚下的杏花开了"));
        // The 要闻 headline does not contain 杏花, so its absence shows that the results are filtered
        // by the keyword.
        assertTrue("only matching news " + texts, !texts.contains("南疆铁路新线路开通运营"));
    }

    @Test
    public void oneTapOnTheSearchBoxOpensOneSearchScreen() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        home.findViewById(R.id.box_search).performClick();
        assertNotNull("the search box opens the search screen", AppDriver.follow(home, NewSearchActivity.class, 3000));
        // Reads the next started activity left after the search screen was followed; another
        // NewSearchActivity there would mean one click started it twice.
        Intent next = shadowOf(home.getApplication()).getNextStartedActivity();
        // null means no further activity was started at all.
        assertTrue("no second search screen: " + next,
                next == null || !NewSearchActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}

/*
 * Drives following and the accounts' rank under Robolectric against the stub server, starting each
 * test signed in on the My tab. Follows are checked by leaving the screens that made them and
 * opening My follows afresh from the tab, so the lists come back from the server. The ViewPager on
 * the follows screen creates all its pages. Its on-screen page is therefore found by comparing
 * each child's left edge with the pager's scroll offset, not by index. Real two-second sleeps
 * separate taps on the follow screen because of a rate limit the tests wait out.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import java.util.List;
import cn.pelnevik.www.covermedia.ui.activity.MyFollowActivity;
import cn.pelnevik.www.covermedia.ui.rank.BillboardListActivity;
import cn.pelnevik.www.covermedia.ui.reporter.ReporterCenterActivity;
import cn.pelnevik.www.covermedia.ui.reporter.ReporterHomeActivity;
import core.app.base.user.login.LoginManager;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Follows (reporters from the reporter centre and a reporter's page, users from the recommendations) and the accounts' rank. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class ReporterTest {
    /** The seed reporter (stubs/server seed.json). */
    private static final String REPORTER = "李记者";
    /**
     * REPORTER_PAGE is the index of the follows pager page that lists reporters, and reporterPage
     * jumps straight to it.
     */
    private static final int REPORTER_PAGE = 4;
    /** A seed user other than the one signed in (stubs/server seed.json). */
    private static final String USER = "戈壁行者";

    /**
     * The server is started once, before any test of the class builds an activity.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @After
    public void signedOutForTheNextTest() {
        // Only @After is used: each test signs in through signedInMyTab and leaves the app signed
        // out for the next one.
        LoginManager.getInstance().logout();
    }

    private static MyFollowActivity reporterPage(ActivityController<? extends Activity> home) {
        // The follows screen is opened fresh from the given tab each time. setCurrentItem with
        // false switches pages at once, so the 1500 ms idle covers only loading.
        AppDriver.tap(AppDriver.myTabView(home.get()).findViewById(R.id.tab_dynamic_follow));
        MyFollowActivity follows = AppDriver.open(home.get(), MyFollowActivity.class).get();
        ((ViewPager) follows.findViewById(R.id.topic_viewPager)).setCurrentItem(REPORTER_PAGE, false);
        AppDriver.idle(1500);
        return follows;
    }

    @Test
    public void aReporterFollowedInTheReporterCentreIsListedInMyFollows() throws InterruptedException {
        ActivityController<? extends Activity> myTab = AppDriver.signedInMyTab();
        MyFollowActivity follows = reporterPage(myTab);
        View root = follows.getWindow().getDecorView();
        assertFalse("no reporter followed yet: " + AppDriver.visibleText(root), AppDriver.visibleText(root).contains(REPORTER));
        ViewPager pager = follows.findViewById(R.id.topic_viewPager);
        View page = null; // the reporter page: the one on screen (every page of the pager is created)
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A page is on screen when its left edge equals the pager's scroll offset. The last
            // match wins, and page stays null if no child matches.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) page = pager.getChildAt(i);
        }
        AppDriver.tap(page.findViewById(R.id.addMoreText));
        ReporterCenterActivity centre = AppDriver.open(follows, ReporterCenterActivity.class).get();
        AppDriver.idle(1500);
        View centreRoot = centre.getWindow().getDecorView();
        assertTrue("the centre lists " + AppDriver.visibleText(centreRoot), AppDriver.visibleText(centreRoot).contains(REPORTER));
        AppDriver.tap(AppDriver.shownView(centreRoot, R.id.img_status)); // follow
        AppDriver.idle(1500);
        AppDriver.tap(AppDriver.findText(centreRoot, REPORTER));
        ReporterHomeActivity reporter = AppDriver.open(centre, ReporterHomeActivity.class).get();
        AppDriver.idle(1500);
        List<String> home = AppDriver.visibleText(reporter.getWindow().getDecorView());
        assertTrue("the reporter's page lists the reporter's news: " + home, home.contains("南疆铁路新线路开通运营"));
        // After the follow, the header must read 发布2 and 粉丝9, and the follow button must be
        // selected.
        assertTrue("its header names the reporter, followed, with the new fan: " + home, home.contains(REPORTER) && home.contains("发布2")
                && home.contains("粉丝9") && reporter.findViewById(R.id.image_follow).isSelected());
        AppDriver.tap(reporter.findViewById(R.id.image_follow)); // unfollow, then follow again from the page
        AppDriver.idle(1500);
        // Unfollowing from the page lowers the fan count by one, from 粉丝9 to 粉丝8.
        assertTrue(AppDriver.visibleText(reporter.getWindow().getDecorView()).contains("粉丝8"));
        AppDriver.tap(reporter.findViewById(R.id.image_follow));
        AppDriver.idle(1500);
        assertTrue("followed from the page", reporter.findViewById(R.id.image_follow).isSelected()
                && AppDriver.visibleText(reporter.getWindow().getDecorView()).contains("粉丝9"));
        // All three screens are finished so that My follows is opened anew from the tab and
        // reloads its list.
        reporter.finish();
        centre.finish();
        follows.finish();
        AppDriver.idle(500);
        Thread.sleep(2000); // the follow counter takes one tap each 2 s (real time)
        follows = reporterPage(myTab);
        List<String> texts = AppDriver.visibleText(follows.getWindow().getDecorView());
        assertTrue("my follows list the reporter: " + texts, texts.contains(REPORTER));
    }

    @Test
    public void theRankListsAccountsByHeatAndAHitRaisesOne() {
        ActivityController<? extends Activity> home = AppDriver.signedInMyTab();
        ((cn.pelnevik.www.covermedia.ui.widget.TabLayoutView) home.get().findViewById(R.id.home_bottom_tab)).getTabAt(3).view.performClick();
        AppDriver.idle(2500);
        View rank = AppDriver.shownView(home.get().getWindow().getDecorView(), R.id.iv_rank);
        assertTrue("the rank icon shows", rank != null);
        AppDriver.tap(rank);
        BillboardListActivity billboard = AppDriver.open(home.get(), BillboardListActivity.class).get();
        AppDriver.idle(1500);
        View root = billboard.getWindow().getDecorView();
        List<String> texts = AppDriver.visibleText(root);
        // indexOf returns -1 for a missing name, so the first check rules out an absent 文旅推荐. If
        // 丝路观察 were missing, its -1 would make the order check fail.
        assertTrue("hottest first: " + texts, texts.indexOf("文旅推荐") >= 0 && texts.indexOf("文旅推荐") < texts.indexOf("丝路观察"));
        // shownView picks a visible hit icon, and the toast confirms the server accepted the hit.
        AppDriver.tap(AppDriver.shownView(root, R.id.assistance_iv));
        AppDriver.idle(1500);
        assertEquals(billboard.getString(R.string.hit_billboard_success), AppDriver.latestToastText());
        // The rule page is only opened and closed; it has to start for the test to go on.
        AppDriver.tap(AppDriver.shownView(root, R.id.billboard_rule_iv));
        Activity rule = AppDriver.open(billboard, cn.pelnevik.www.covermedia.ui.rank.BillboardRuleActivity.class).get();
        AppDriver.idle(500);
        rule.finish();
        billboard.finish();
        AppDriver.idle(300);
        // The rank list is reopened from the same icon so it is fetched again with the hit
        // counted.
        AppDriver.tap(rank);
        billboard = AppDriver.open(home.get(), BillboardListActivity.class).get();
        AppDriver.idle(1500);
        texts = AppDriver.visibleText(billboard.getWindow().getDecorView());
        // The expected line is built from the app's own format string with 310, the heat that the
        // assertion message says the hit raised by 10.
        assertTrue("the hit raised the heat by 10: " + texts, texts.contains(billboard.getString(R.string.billboard_calorific_value, "310")));
    }

    /** The follow button of the list row that shows this name. */
    private static View followButtonOf(View name) {
        View row = name;
        while (row.findViewById(R.id.img_follow) == null) row = (View) row.getParent();
        return row.findViewById(R.id.img_follow);
    }

    /** The page of the follows screen that is on screen (every page of its pager is created). */
    private static View shownPage(MyFollowActivity follows) {
        ViewPager pager = follows.findViewById(R.id.topic_viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // This uses the same on-screen rule as above: the page whose left edge equals the
            // pager's scroll offset.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        // Throwing makes a missing page a test failure rather than a null handed to the caller.
        throw new AssertionError("no page on screen");
    }

    @Test
    public void aUserFollowedFromTheRecommendationsIsListedInMyFollowsAndCanBeUnfollowedThere() throws InterruptedException {
        ActivityController<? extends Activity> myTab = AppDriver.signedInMyTab();
        AppDriver.tap(AppDriver.myTabView(myTab.get()).findViewById(R.id.tab_dynamic_follow));
        MyFollowActivity follows = AppDriver.open(myTab.get(), MyFollowActivity.class).get();
        AppDriver.idle(1500);
        // USER must be absent at first, so the later presence comes from the follow made in this
        // test.
        assertFalse(AppDriver.visibleText(shownPage(follows)).contains(USER));
        AppDriver.tap(shownPage(follows).findViewById(R.id.addMoreText));
        Activity more = AppDriver.open(follows, cn.pelnevik.www.covermedia.ui.activity.MyFansActivity.class).get();
        AppDriver.idle(1500);
        View moreRoot = more.getWindow().getDecorView();
        assertFalse("the recommendations leave out the one signed in", AppDriver.visibleText(moreRoot).contains("晨读者"));
        // The follow button is found from USER's name, so the tap reaches that user's row whatever
        // its position in the list.
        View button = followButtonOf(AppDriver.findText(moreRoot, USER));
        AppDriver.tap(button);
        AppDriver.idle(1500);
        more.finish();
        follows.finish();
        AppDriver.idle(500);
        Thread.sleep(2000); // the follow counter takes one tap each 2 s (real time)
        AppDriver.tap(AppDriver.myTabView(myTab.get()).findViewById(R.id.tab_dynamic_follow));
        follows = AppDriver.open(myTab.get(), MyFollowActivity.class).get();
        AppDriver.idle(1500);
        List<String> texts = AppDriver.visibleText(shownPage(follows));
        assertTrue("my follows list the user: " + texts, texts.contains(USER));
        // Tapping the same button in My follows unfollows USER, and the list is then reopened to
        // check.
        AppDriver.tap(followButtonOf(AppDriver.findText(shownPage(follows), USER)));
        AppDriver.idle(1500);
        follows.finish();
        AppDriver.idle(500);
        // This waits again for the same counter before the unfollow's effect is read.
        Thread.sleep(2000);
        AppDriver.tap(AppDriver.myTabView(myTab.get()).findViewById(R.id.tab_dynamic_follow));
        follows = AppDriver.open(myTab.get(), MyFollowActivity.class).get();
        AppDriver.idle(1500);
        texts = AppDriver.visibleText(shownPage(follows));
        assertFalse("unfollowed: " + texts, texts.contains(USER));
    }
}

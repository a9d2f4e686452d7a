/*
 * Collects the seeded article while signed out, which leads to the sign-in, and checks that the
 * collect button ends up selected. It then opens the favourites screen from the "my" page of a
 * freshly launched home and checks that the article is listed. Opening the article from that list,
 * it uncollects it there, then reopens the favourites and checks that the article no longer shows.
 * The favourites are reopened rather than reread, so the list comes fresh from the server. Signing
 * out afterwards keeps the next test starting signed out.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import cn.pelnevik.www.covermedia.ui.activity.LoginActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsFavouriteActivity;
import core.app.base.user.login.LoginManager;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A collected article is listed among the favourites ("my" tab) and leaves the list when it is collected no more. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class FavouritesTest {
    private static final String ARTICLE = "连队新貌：戈壁滩上建起智慧农场";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @After
    public void signedOutForTheNextTest() {
        LoginManager.getInstance().logout();
    }

    @Test
    public void aCollectedArticleIsListedUntilItIsUncollected() throws Exception {
        ActivityController<NewsDetailActivity> detail = NewsTest.openArticleFromHome();
        // Signed out, tapping collect opens LoginActivity; the collect takes effect once the
        // sign-in succeeds.
        detail.get().findViewById(R.id.collect).performClick();
        AppDriver.idle(500);
        AppDriver.signIn(AppDriver.open(detail.get(), LoginActivity.class).get(), "123456");
        assertTrue("collected", detail.get().findViewById(R.id.collect).isSelected());
        // The detail screen is paused and stopped, so a fresh home can be launched over it.
        detail.pause().stop();

        // A new home from the launcher, waited for with 15000 as its limit, loads its pages anew.
        Activity home = AppDriver.follow(AppDriver.launchLauncher(), Class.forName(AppDriver.HOME).asSubclass(Activity.class), 15000);
        AppDriver.idle(2000);
        NewsFavouriteActivity favourites = favourites(home);
        assertTrue("the favourites list the article", AppDriver.visibleText(favourites.getWindow().getDecorView()).contains(ARTICLE));
        View listed = AppDriver.findText(favourites.getWindow().getDecorView(), ARTICLE);

        AppDriver.tap(listed);
        NewsDetailActivity again = AppDriver.open(favourites, NewsDetailActivity.class).get();
        AppDriver.idle(2000);
        again.findViewById(R.id.collect).performClick();
        AppDriver.idle(1000);
        // A second tap on collect clears the selection, which marks the article as collected no
        // more.
        assertTrue("collected no more", !again.findViewById(R.id.collect).isSelected());
        again.finish();
        // Both screens are closed, so the favourites opened next load their list again.
        favourites.finish();
        AppDriver.idle(1500);
        // The screen's second page, the reading history, still lists it: only what is on screen counts.
        java.util.List<String> shown = AppDriver.visibleText(favourites(home).getWindow().getDecorView());
        assertTrue("the favourites list it no more " + shown, !shown.contains(ARTICLE));
    }

    /** The "my" tab's favourites item, and the screen it opens, loaded. */
    private static NewsFavouriteActivity favourites(Activity home) {
        ViewPager pager = home.findViewById(R.id.home_viewPager);
        // Page 4 of the home pager holds the favourites item; switching without animation leaves
        // no scroll to wait for.
        pager.setCurrentItem(4, false);
        AppDriver.idleDrawing(home.getWindow().getDecorView(), 1500);
        AppDriver.shownView(home.getWindow().getDecorView(), R.id.item_collect).performClick();
        NewsFavouriteActivity favourites = AppDriver.open(home, NewsFavouriteActivity.class).get();
        AppDriver.idleDrawing(favourites.getWindow().getDecorView(), 2000);
        return favourites;
    }
}

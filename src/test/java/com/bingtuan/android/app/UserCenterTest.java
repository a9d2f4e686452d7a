/*
 * Checks another user's page, reached from a dynamic in the community, and what following that
 * user does to the fan and follow lists on both sides. The first test walks one long path: the
 * author's page, a follow that forces a sign-in, the author's fans and follows, then the signed-in
 * user's column follows, follows and fans. The second unfollows from a page opened over the
 * follows screen, then reads that screen while it is stopped. Both start signed out and rely on
 * the seed texts in the constants.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import cn.pelnevik.www.covermedia.community.follow.column.ColumnCenterListActivity;
import cn.pelnevik.www.covermedia.community.user.center.UserCenterActivity;
import cn.pelnevik.www.covermedia.ui.activity.MyFansActivity;
import cn.pelnevik.www.covermedia.ui.activity.MyFollowActivity;
import cn.pelnevik.www.covermedia.ui.activity.LoginActivity;
import core.app.base.user.login.LoginManager;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Another user's page from a dynamic in the community: their dynamics, and following them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class UserCenterTest {
    /** In stubs/server's seed: 戈壁行者's dynamic in the community list; their other dynamic; the seed user's. */
    private static final String AUTHOR = "戈壁行者";
    /** The seed user, who signs in. */
    private static final String ME = "晨读者";
    /**
     * The author's seeded dynamics, then the seed user's own, used to check that a page lists only
     * its owner's dynamics.
     */
    private static final String DYNAMIC = "手抓饭、大盘鸡，还有妈妈做的馕。";
    private static final String OTHER_DYNAMIC = "今天跑了十公里，打卡！";
    private static final String NOT_THEIRS = "傍晚的天山，云像棉花一样。";
    /** An account, not the author: the seed once gave the two the same id. */
    private static final String COLUMN = "丝路观察";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void signedOut() {
        LoginManager.getInstance().logout(); // the sign-in outlives a test in this JVM
    }

    @Test
    public void anAuthorsPageListsTheirDynamicsAndFollowingThemAsksForTheSignInThenCountsTheFan() throws InterruptedException {
        Activity home = AppDriver.openCommunity();
        // rowOf climbs from the dynamic's text up to its list row, so the avatar tapped belongs to
        // that dynamic's author.
        View row = AppDriver.rowOf(AppDriver.findText(home.getWindow().getDecorView(), DYNAMIC));
        AppDriver.tap(row.findViewById(R.id.iv_user_avatar));
        Activity page = AppDriver.open(home, UserCenterActivity.class).get();
        View root = page.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 1500);
        List<String> texts = AppDriver.visibleText(root);
        assertTrue("the page names the author and lists their dynamics: " + texts, texts.containsAll(List.of(AUTHOR, DYNAMIC, OTHER_DYNAMIC)));
        assertFalse("and no one else's: " + texts, texts.contains(NOT_THEIRS));

        String fans = page.getString(R.string.text_user_dynamic_fans);
        // The count is read as the text that follows the fans label in display order. It is 0
        // before the follow and 1 after it.
        assertEquals("no fans yet: " + texts, "0", texts.get(texts.indexOf(fans) + 1));
        ImageView follow = page.findViewById(R.id.btn_follow);
        // getCreatedFromResId tells which mipmap the button's drawable came from, which is how the
        // follow state is read.
        assertEquals("not followed yet", R.mipmap.haoti_unfollow, shadowOf(follow.getDrawable()).getCreatedFromResId());
        AppDriver.tap(follow);
        // The follow tap while signed out opens the login screen. After the sign-in the follow
        // must go through with no second tap, as the icon check below needs.
        AppDriver.signIn(AppDriver.open(page, LoginActivity.class).get(), "123456");
        AppDriver.idle(1500);
        assertEquals("followed", R.mipmap.haoti_followed, shadowOf(follow.getDrawable()).getCreatedFromResId());
        texts = AppDriver.visibleText(root);
        assertEquals("the page counts the new fan: " + texts, "1", texts.get(texts.indexOf(fans) + 1));

        // their fans: the seed user; their follows: nobody
        AppDriver.tap(page.findViewById(R.id.tab_dynamic_fans));
        Activity list = AppDriver.open(page, MyFansActivity.class).get();
        AppDriver.idleDrawing(list.getWindow().getDecorView(), 1500);
        texts = AppDriver.visibleText(list.getWindow().getDecorView());
        // Only the seed user must be among the author's fans after the follow.
        assertTrue("their fans: " + texts, texts.contains(ME) && !texts.contains(AUTHOR));
        list.finish();
        AppDriver.tap(page.findViewById(R.id.tab_dynamic_follow));
        list = AppDriver.open(page, MyFollowActivity.class).get();
        AppDriver.idleDrawing(list.getWindow().getDecorView(), 1500);
        texts = AppDriver.visibleText(list.getWindow().getDecorView());
        assertFalse("their follows: " + texts, texts.contains(AUTHOR) || texts.contains(ME));
        list.finish();

        // my follows list the user, and the column 丝路观察 (an account, not the user) is not followed
        page.finish();
        // The mine tab view is kept for the end, where its fans item is tapped.
        View mine = AppDriver.mineTab(home);
        Activity follows = AppDriver.columnFollows(home);
        texts = AppDriver.visibleText(follows.getWindow().getDecorView());
        assertFalse("my column follows: " + texts, texts.contains(COLUMN));
        AppDriver.tap(AppDriver.columnPageView(follows, R.id.img_more_topic));
        Activity centre = AppDriver.open(follows, ColumnCenterListActivity.class).get();
        AppDriver.idleDrawing(centre.getWindow().getDecorView(), 1500);
        ImageView subscribe = AppDriver.rowOf(AppDriver.findText(centre.getWindow().getDecorView(), COLUMN)).findViewById(R.id.img_follow);
        // The column was never followed, so the centre must offer it with the subscribe icon.
        assertEquals("the column centre offers it to subscribe", R.mipmap.ic_haoti_subscribe, shadowOf(subscribe.getDrawable()).getCreatedFromResId());
        centre.finish();
        ((ViewPager) follows.findViewById(R.id.topic_viewPager)).setCurrentItem(0, false); // the users page
        AppDriver.idleDrawing(follows.getWindow().getDecorView(), 1500);
        texts = AppDriver.visibleText(follows.getWindow().getDecorView());
        assertTrue("my follows list the user, not the column: " + texts, texts.contains(AUTHOR) && !texts.contains(COLUMN));
        AppDriver.tap(AppDriver.rowOf(AppDriver.findText(follows.getWindow().getDecorView(), AUTHOR)).findViewById(R.id.item_bg));
        page = AppDriver.open(follows, UserCenterActivity.class).get();
        AppDriver.idleDrawing(page.getWindow().getDecorView(), 1500);
        texts = AppDriver.visibleText(page.getWindow().getDecorView());
        String following = page.getString(R.string.text_user_dynamic_follow);
        // Read on the author's page while signed in: it must show the author's count of 0, not the
        // signed-in user's one follow.
        assertEquals("their page, opened signed in, counts their follows, not mine: " + texts, "0", texts.get(texts.indexOf(following) + 1));
        page.finish();
        ((ViewPager) follows.findViewById(R.id.topic_viewPager)).setCurrentItem(2, false); // the accounts page
        AppDriver.idleDrawing(follows.getWindow().getDecorView(), 1500);
        texts = AppDriver.visibleText(follows.getWindow().getDecorView());
        // Index 2 of the pager holds accounts, so no user may appear there.
        assertFalse("the accounts page lists no user: " + texts, texts.contains(AUTHOR));
        follows.finish();

        // my fans: nobody (I follow them, not they me)
        AppDriver.tapAfterAPause(mine.findViewById(R.id.tab_dynamic_fans));
        list = AppDriver.open(home, MyFansActivity.class).get();
        AppDriver.idleDrawing(list.getWindow().getDecorView(), 1500);
        texts = AppDriver.visibleText(list.getWindow().getDecorView());
        assertFalse("my fans: " + texts, texts.contains(AUTHOR));
    }

    /** My follows, covered by a followed user's page opened from it, lists them no more once they are unfollowed there. */
    @Test
    public void unfollowingAUserOnTheirPageOpenedFromMyFollowsTakesThemOffMyFollows() throws InterruptedException {
        Activity home = AppDriver.openCommunity();
        AppDriver.tap(AppDriver.rowOf(AppDriver.findText(home.getWindow().getDecorView(), DYNAMIC)).findViewById(R.id.iv_user_avatar));
        Activity page = AppDriver.open(home, UserCenterActivity.class).get();
        AppDriver.idleDrawing(page.getWindow().getDecorView(), 1500);
        AppDriver.tap(page.findViewById(R.id.btn_follow));
        AppDriver.signIn(AppDriver.open(page, LoginActivity.class).get(), "123456");
        AppDriver.idle(1500);
        page.finish();
        AppDriver.mineTab(home);
        AppDriver.tap(AppDriver.shownView(home.getWindow().getDecorView(), R.id.tab_dynamic_follow));
        // The controller is kept so the follows screen can be paused and stopped, as if covered by
        // the page.
        org.robolectric.android.controller.ActivityController<MyFollowActivity> follows = AppDriver.open(home, MyFollowActivity.class);
        View root = follows.get().getWindow().getDecorView();
        AppDriver.idleDrawing(root, 1500);
        AppDriver.tap(AppDriver.rowOf(AppDriver.findText(root, AUTHOR)).findViewById(R.id.item_bg));
        page = AppDriver.open(follows.get(), UserCenterActivity.class).get();
        follows.pause().stop(); // their page covers my follows
        AppDriver.idleDrawing(page.getWindow().getDecorView(), 1500);
        // The author is already followed, so this tap unfollows them.
        AppDriver.tap(page.findViewById(R.id.btn_follow));
        AppDriver.idle(1500);
        // root is still the follows screen's decor view. Reading it while stopped checks that its
        // users page reloaded without a resume.
        List<String> texts = AppDriver.visibleText(root);
        assertTrue("my follows, in the background, still shows its pages: " + texts, texts.contains(follows.get().getString(R.string.follow_tab_user)));
        assertTrue("and its users page, loaded again, follows nobody: " + texts, texts.contains(follows.get().getString(R.string.empty_follow_user)));
    }
}

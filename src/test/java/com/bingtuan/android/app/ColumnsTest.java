/*
 * Drives the app under Robolectric against the stub server, which starts once for the class,
 * through one flow. It signs in from the "my" tab, then opens one's column follows and checks that
 * the seeded column is absent and the empty message shows. It then opens the column centre from
 * the follows page, follows that column and checks the row's icon and then the follows list. Every
 * step opens its screen from the one before, so the order cannot change. Each test starts signed
 * out, because a sign-in survives from one test to the next in the same JVM.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import cn.pelnevik.www.covermedia.community.follow.column.ColumnCenterListActivity;
import cn.pelnevik.www.covermedia.community.user.center.UserCenterActivity;
import cn.pelnevik.www.covermedia.ui.activity.LoginActivity;
import cn.pelnevik.www.covermedia.ui.widget.TabLayoutView;
import core.app.base.user.login.LoginManager;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The column centre from one's follow lists: the columns on offer, and following one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class ColumnsTest {
    /** In stubs/server's seed: three columns (accounts), none followed. */
    private static final String COLUMN = "丝路观察";
    /**
     * Index of the bottom tab that holds the self-home entry; tabs count from zero, so 4 is the
     * fifth.
     */
    private static final int MY_TAB = 4;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void signedOut() {
        LoginManager.getInstance().logout(); // the sign-in outlives a test in this JVM
    }

    @Test
    public void onesColumnFollowsOpenTheColumnCentreWhereAColumnFollowedJoinsThem() {
        Activity home = AppDriver.reachHome(true).get();
        // Gives the home time to load before the tab is looked up.
        AppDriver.idle(1000);
        ((TabLayoutView) home.findViewById(R.id.home_bottom_tab)).getTabAt(MY_TAB).view.performClick();
        AppDriver.idle(1500);
        // Signed out, the self-home entry opens LoginActivity; the user centre opens only after
        // the sign-in below.
        AppDriver.tap(AppDriver.shownView(home.getWindow().getDecorView(), R.id.tab_self_home));
        AppDriver.signIn(AppDriver.open(home, LoginActivity.class).get(), "123456");
        Activity mine = AppDriver.open(home, UserCenterActivity.class).get();
        AppDriver.idle(1500);
        Activity follows = AppDriver.columnFollows(mine);
        List<String> texts = AppDriver.visibleText(follows.getWindow().getDecorView());
        // Both halves are asserted, so a list that has not loaded (no text at all) fails instead
        // of passing the absence check.
        assertTrue("no column followed yet, and the list says so: " + texts, !texts.contains(COLUMN)
                && texts.contains(follows.getString(R.string.empty_follow_column)));

        // The more-topic image on the follows page is the way into the column centre.
        AppDriver.tap(AppDriver.columnPageView(follows, R.id.img_more_topic));
        Activity centre = AppDriver.open(follows, ColumnCenterListActivity.class).get();
        View root = centre.getWindow().getDecorView();
        // idleDrawing lets the centre's list be laid out before its text is read.
        AppDriver.idleDrawing(root, 1500);
        texts = AppDriver.visibleText(root);
        assertTrue("the centre offers the columns: " + texts, texts.containsAll(List.of("新闻编辑部", COLUMN, "文旅推荐")));

        // following one there (its subscribe icon) is kept by the server, and one's column follows list it
        ImageView follow = AppDriver.rowOf(AppDriver.findText(root, COLUMN)).findViewById(R.id.img_follow);
        AppDriver.tap(follow);
        AppDriver.idleDrawing(root, 1500);
        follow = AppDriver.rowOf(AppDriver.findText(root, COLUMN)).findViewById(R.id.img_follow); // the row is bound again
        // Compares the resource the drawable was created from, through its Robolectric shadow,
        // rather than how it looks.
        assertEquals("the row shows it subscribed", R.mipmap.ic_haoti_subscribed, shadowOf(follow.getDrawable()).getCreatedFromResId());
        centre.finish();
        // Finishing the centre returns to the follows page; the wait lets that list show the newly
        // followed column before it is read.
        AppDriver.idleDrawing(follows.getWindow().getDecorView(), 1500);
        assertTrue("one's follows list the column", AppDriver.visibleText(follows.getWindow().getDecorView()).contains(COLUMN));
    }
}

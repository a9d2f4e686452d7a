/*
 * Opens the home's 要闻 channel, checks its row of recommended accounts, and opens the cover groups
 * screen from that row's "more" link. It then follows an account there after signing in, and
 * reopens the screen to see the follow come back from the stub server. The helper groups() both
 * opens the screen and asserts its two stages: first the first group's accounts, then the 文旅 tab's
 * accounts. Each test signs out afterwards so that its sign-in does not carry into the next test.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import java.util.List;
import cn.pelnevik.www.covermedia.ui.activity.CoverSetActivity;
import core.app.base.user.login.LoginManager;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cover groups (getMoreSubject): reached from a news list's row of recommended accounts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class SubscriptionTest {
    /** In stubs/server's seed: 要闻 recommends accounts 2 and 3; the groups are the channels 关注 (account 1) and 文旅 (2 and 3). */
    private static final String ACCOUNT = "文旅推荐";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @After
    public void signedOutForTheNextTest() {
        LoginManager.getInstance().logout();
    }

    /** The recommendation row's "more" on 要闻, opened at the group 文旅; the groups screen, loaded. */
    private static CoverSetActivity groups(Activity home) {
        // The "more" label is found by its string resource, and the groups screen gets time to
        // open and load before its text is read.
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), home.getString(R.string.cover_type_more)));
        CoverSetActivity groups = AppDriver.open(home, CoverSetActivity.class).get();
        AppDriver.idle(1500);
        View root = groups.getWindow().getDecorView();
        List<String> texts = AppDriver.visibleText(root);
        assertTrue("the groups, the first one's accounts: " + texts,
                texts.contains("关注") && texts.contains("文旅") && texts.contains("新闻编辑部") && !texts.contains(ACCOUNT));
        // The tab is searched within the tab layout only, and the accounts within the content
        // frame only, so a matching label elsewhere on screen cannot satisfy either check.
        AppDriver.tap(AppDriver.findText(root.findViewById(R.id.tab_layout), "文旅"));
        AppDriver.idle(1500);
        texts = AppDriver.visibleText(root.findViewById(R.id.frame_layout));
        assertTrue("the group 文旅 lists its accounts only: " + texts,
                texts.contains("丝路观察") && texts.contains(ACCOUNT) && !texts.contains("新闻编辑部"));
        return groups;
    }

    private static ImageView followButtonOf(Activity groups) {
        // Finds the account by its name in the group's list and takes the follow icon from the row
        // that holds it.
        View row = AppDriver.rowOf(AppDriver.findText(groups.findViewById(R.id.frame_layout), ACCOUNT));
        return row.findViewById(R.id.img_follow);
    }

    @Test
    public void theRecommendationsLeadToTheGroupsWhereAnAccountFollowedIsKept() {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        AppDriver.openChannel(home, "要闻");
        assertTrue("the recommended accounts show", AppDriver.findText(home.getWindow().getDecorView(), ACCOUNT) != null);
        CoverSetActivity groups = groups(home);
        // Compares the resource the icon's drawable was created from; before the follow it must be
        // the unfollowed icon.
        assertEquals(R.mipmap.haoti_unfollow, shadowOf(followButtonOf(groups).getDrawable()).getCreatedFromResId());
        AppDriver.tap(followButtonOf(groups));
        AppDriver.signInWhenAsked(groups);
        AppDriver.idle(1500);
        // Closing and reopening the screen makes it load again, so the followed icon can only come
        // from what the stub server now holds.
        groups.finish();
        AppDriver.idle(500);
        groups = groups(home);
        assertEquals("the server keeps the follow", R.mipmap.haoti_followed, shadowOf(followButtonOf(groups).getDrawable()).getCreatedFromResId());
    }
}

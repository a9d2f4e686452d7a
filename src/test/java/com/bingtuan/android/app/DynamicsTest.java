/*
 * Drives the community screens under Robolectric against a server started once for the class. One
 * test opens another user's dynamic from the community list, reads it and its comments, signs in
 * when commenting first asks for it, then comments, likes and replies. The other reaches the fifth
 * bottom tab, signs in, opens the user's own page and deletes a dynamic there, then checks a
 * freshly opened page. Each test starts signed out. The helpers send, scrollDown and
 * anyDialogShows wrap the comment input dialog and the page's list, and every tap is followed by
 * an idle so posted work and server answers land before the next assertion.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import cn.pelnevik.lib.views.comment.SuperEditText;
import cn.pelnevik.www.covermedia.community.dynamic.detail.DynamicDetailActivity;
import cn.pelnevik.www.covermedia.community.user.center.UserCenterActivity;
import cn.pelnevik.www.covermedia.ui.activity.LoginActivity;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.TabLayoutView;
import core.app.base.user.login.LoginManager;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A dynamic's page: its comments, commenting, replying and liking; deleting one's own dynamic from one's page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class DynamicsTest {
    /** In stubs/server's seed: another user's dynamic (6 likes) with a comment of the seed user and one of its author. */
    private static final String DYNAMIC = "手抓饭、大盘鸡，还有妈妈做的馕。";
    /**
     * The seed user's comment: tapping its row must open no reply input.
     */
    private static final String MY_COMMENT = "拍得真好看。";
    /**
     * The dynamic author's comment, which does take a reply.
     */
    private static final String AUTHORS_COMMENT = "馕是自家打的吗？";
    /** The seed user's own dynamic. */
    private static final String MY_DYNAMIC = "傍晚的天山，云像棉花一样。";
    /**
     * Zero-based index into the home's bottom tab bar, so the fifth tab.
     */
    private static final int MY_TAB = 4;

    @BeforeClass
    public static void server() {
        // One server for all tests of the class rather than one per test.
        AppDriver.startServer();
    }

    @Before
    public void signedOut() {
        // Runs before each test so both begin signed out, which the comment flow needs: its first
        // tap must lead to the login screen.
        LoginManager.getInstance().logout(); // the sign-in outlives a test in this JVM
    }

    @Test
    public void aDynamicsPageTakesACommentAReplyToAnotherUsersCommentAndALike() {
        Activity home = AppDriver.openCommunity();
        // The dynamic's text in the community list is tapped; the detail is then taken from the
        // activity that home started.
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), DYNAMIC));
        FragmentActivity detail = AppDriver.open(home, DynamicDetailActivity.class).get();
        View root = detail.getWindow().getDecorView();
        // Gives the detail 1500 ms for its data and a draw pass before the visible text is read.
        AppDriver.idleDrawing(root, 1500);
        List<String> texts = AppDriver.visibleText(root);
        assertTrue("the page shows the dynamic: " + texts, texts.contains(DYNAMIC));
        scrollDown(detail); // its comments below its picture
        texts = AppDriver.visibleText(root);
        assertTrue("the page shows the dynamic's comments: " + texts, texts.containsAll(List.of(MY_COMMENT, AUTHORS_COMMENT)));
        // A null from shownView means the delete control is absent or not shown on another user's
        // dynamic.
        assertNull("another user's dynamic offers no delete", AppDriver.shownView(root, R.id.tv_user_delete));

        // commenting asks for the sign-in; back on the page the input takes the comment
        AppDriver.tap(detail.findViewById(R.id.tv_edit_comment));
        // Signed out, the first tap opens the login screen instead of the input; after signing in,
        // the same control is tapped again to get the input.
        AppDriver.signIn(AppDriver.open(detail, LoginActivity.class).get(), "123456");
        AppDriver.tap(detail.findViewById(R.id.tv_edit_comment));
        // Lets the input dialog fragment appear before send looks for it.
        AppDriver.idle(300);
        send(detail, "看着就香！");
        texts = AppDriver.visibleText(root);
        assertTrue("the page lists the new comment: " + texts, texts.contains("看着就香！"));

        // The same TextView is read after the like, so the count must change in place; the seed's
        // 6 likes plus this one make 7.
        TextView likes = (TextView) AppDriver.shownView(root, R.id.tv_action_like);
        AppDriver.tap(AppDriver.shownView(root, R.id.ll_action_like_layout));
        AppDriver.idle(1000);
        assertTrue("the like is counted: " + likes.getText(), likes.getText().toString().contains("7"));

        // one's own comment takes no reply; another user's does
        AppDriver.tap(AppDriver.rowOf(AppDriver.findText(root, MY_COMMENT)));
        // Time for a reply dialog to appear if the tap opened one, so its absence is meaningful.
        AppDriver.idle(300);
        assertFalse("no input for replying to oneself", anyDialogShows(detail));
        // Scrolls further so the author's comment is in view before its row is tapped.
        scrollDown(detail);
        AppDriver.tap(AppDriver.rowOf(AppDriver.findText(root, AUTHORS_COMMENT)));
        AppDriver.idle(300);
        send(detail, "是的，刚出炉。");
        scrollDown(detail); // the reply shows below its comment
        texts = AppDriver.visibleText(root);
        assertTrue("the page lists the reply under the comment: " + texts, texts.contains("回复@戈壁行者:是的，刚出炉。"));
    }

    @Test
    public void aUserDeletesTheirOwnDynamicFromTheirPage() {
        // The home is reached first; the login and user center are then opened from it.
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(1000);
        ((TabLayoutView) home.findViewById(R.id.home_bottom_tab)).getTabAt(MY_TAB).view.performClick();
        AppDriver.idle(1500);
        // Signed out, the self-home entry leads to the login screen; once signed in, the user
        // center opens from home.
        AppDriver.tap(AppDriver.shownView(home.getWindow().getDecorView(), R.id.tab_self_home));
        AppDriver.signIn(AppDriver.open(home, LoginActivity.class).get(), "123456");
        Activity mine = AppDriver.open(home, UserCenterActivity.class).get();
        AppDriver.idle(1500);
        View root = mine.getWindow().getDecorView();
        List<String> texts = AppDriver.visibleText(root);
        assertTrue("one's page lists one's dynamic: " + texts, texts.contains(MY_DYNAMIC));
        // DYNAMIC belongs to another user, so one's own page must not list it.
        assertFalse("and no one else's: " + texts, texts.contains(DYNAMIC));

        AppDriver.tap(AppDriver.findText(root, MY_DYNAMIC));
        Activity detail = AppDriver.open(mine, DynamicDetailActivity.class).get();
        AppDriver.idleDrawing(detail.getWindow().getDecorView(), 1000);
        AppDriver.tap(AppDriver.shownView(detail.getWindow().getDecorView(), R.id.tv_user_delete));
        // The delete control raises a confirmation dialog; its confirm button is clicked directly.
        Dialog confirm = AppDriver.latestDialog();
        assertTrue("deleting asks first", confirm.isShowing());
        confirm.findViewById(R.id.button_confirm).performClick();
        AppDriver.idle(1500);
        // The detail finishes itself once the deletion has gone through.
        assertTrue("the dynamic's page closes", detail.isFinishing());
        // The same view tree of the still open user center is read, so its list must drop the
        // dynamic without reopening.
        texts = AppDriver.visibleText(root);
        assertFalse("one's page no longer lists it: " + texts, texts.contains(MY_DYNAMIC));
        // Finishing the user center makes the next tap open a new one whose list is loaded afresh.
        mine.finish();
        AppDriver.tap(AppDriver.shownView(home.getWindow().getDecorView(), R.id.tab_self_home));
        Activity again = AppDriver.open(home, UserCenterActivity.class).get();
        AppDriver.idle(1500);
        texts = AppDriver.visibleText(again.getWindow().getDecorView());
        assertFalse("nor does it opened again (the server deleted it): " + texts, texts.contains(MY_DYNAMIC));
    }

    /** Types into the comment input that shows and sends it. */
    private static void send(FragmentActivity detail, String text) {
        // The input lives in the dialog fragment currently shown; setContent fills it and the
        // input's own send view posts it.
        SuperEditText input = AppDriver.shownDialogFragment(detail).findViewById(R.id.content);
        input.setContent(text);
        input.getTextViewSend().performClick();
        // 1500 ms for the server's answer, then a draw pass so the new comment or reply is visible
        // to visibleText.
        AppDriver.idle(1500);
        AppDriver.idleDrawing(detail.getWindow().getDecorView(), 500);
    }

    /** Scrolls the dynamic's page down by 1000 px, as a reader's swipe, and lets it draw. */
    private static void scrollDown(FragmentActivity detail) {
        ((SuperRecyclerView) detail.findViewById(R.id.list)).getRecyclerView().scrollBy(0, 1000);
        // Lets the list redraw after the scroll so visibleText sees the rows now in view.
        AppDriver.idleDrawing(detail.getWindow().getDecorView(), 500);
    }

    /**
     * Turns shownDialogFragment's AssertionError, raised when no dialog fragment shows, into
     * false; any other failure still propagates.
     */
    private static boolean anyDialogShows(FragmentActivity activity) {
        try {
            AppDriver.shownDialogFragment(activity);
            return true;
        } catch (AssertionError none) {
            return false;
        }
    }
}

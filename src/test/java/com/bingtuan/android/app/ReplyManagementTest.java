/*
 * Drives the help-request management screens under Robolectric against the stub server. A manager
 * signs in with phone, mail and a one-time code; the test reads that code back from StubServer
 * instead of receiving it. The tests then act on the account's requests and check the effects
 * three ways: on the manager's list, through the server's own endpoints via AppDriver.post, and in
 * the asker's view. The manager session (CloudHelpSession) and the app login (LoginManager) are
 * separate. Replying needs both, so a test can hold one without the other and has to sign into
 * each on its own.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.velsator.pager.TitledFragmentPagerAdapter;
import app.core.cloudhelp.res.CloudhelpIdRes;
import cn.pelnevik.module.velsator.management.list.VelsaTorManagementListActivity;
import cn.pelnevik.module.velsator.management.list.VelsaTorReplyListFragment;
import cn.pelnevik.module.velsator.management.login.VelsaTorManagementLoginActivity;
import cn.pelnevik.module.velsator.management.reply.VelsaTorManagementReplyActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import core.app.cloud.help.session.CloudHelpSession;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** Reply management (帮办) for an official's account: signing in with a code, the requests to handle, replying, signing out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class ReplyManagementTest {
    /** stubs/server's seed: the manager's phone and mail of account 1, and a request to it not yet handled. */
    private static final String MANAGER_PHONE = "13900000001";
    /**
     * Phone and mail must both match the seed's manager for account 1, and both are typed before a
     * code is requested.
     */
    private static final String MANAGER_MAIL = "desk@example.com";
    private static final String OPEN_REQUEST = "建议增设公交站";
    /**
     * OPEN_REQUEST_ID is the server id of OPEN_REQUEST and is used to read that request's replies
     * straight from the server.
     */
    private static final long OPEN_REQUEST_ID = 2;
    /** The seed user's request 8 to account 1, with the account's reply 801. */
    private static final String ANSWERED_REQUEST = "社区篮球场的灯不亮";
    private static final String ITS_REPLY = "已报修，本周内修好。";

    /**
     * The server is started once, before any test of the class builds an activity.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /** Each test starts with no one signed in, in the app or as a manager, and leaves it so. */
    @Before
    @After
    public void signedOut() {
        core.app.base.user.login.LoginManager.getInstance().logout();
        // The manager session is cleared separately from the app login. logoutSilently is given
        // the application, taken from Robolectric's runtime environment.
        CloudHelpSession.getInstance().logoutSilently(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @Test
    public void aManagerSignsInWithTheCodeSentToThePhoneSeesTheRequestsAndSignsOut() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.tap(AppDriver.mineTab(home).findViewById(R.id.tab_self_jg));
        Activity login = AppDriver.open(home, VelsaTorManagementLoginActivity.class).get();
        ((EditText) login.findViewById(R.id.input_phone)).setText(MANAGER_PHONE);
        ((EditText) login.findViewById(R.id.input_user_email)).setText(MANAGER_MAIL);
        // The login button stays disabled while the code field is empty, even with phone and mail
        // filled in.
        assertFalse("without a code there is no signing in", login.findViewById(R.id.login).isEnabled());
        AppDriver.tap(login.findViewById(R.id.get_phone_code));
        AppDriver.idle(1000);
        // The stub server records the code it sends to each phone, so the test reads the real
        // code. A null here means no code request reached the server.
        String code = StubServer.sentCode(MANAGER_PHONE);
        assertNotNull("a code was sent to the phone", code);
        EditText codeField = login.findViewById(R.id.input_code);
        // The first attempt uses a code sure to differ from the sent one: if the sent code is
        // 000000 the field gets 111111, otherwise 000000. So that attempt always fails.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        AppDriver.tap(login.findViewById(R.id.login));
        AppDriver.idle(1500);
        // The toast carries the server's error message word for word, and the manager session
        // stays signed out.
        assertEquals("a wrong code gets the server's answer", "验证码错误", AppDriver.latestToastText());
        assertFalse(CloudHelpSession.getInstance().isLoggedIn());

        // The same field now gets the correct code, and this second tap leads straight to the
        // manager's list.
        codeField.setText(code);
        AppDriver.tap(login.findViewById(R.id.login));
        Activity list = AppDriver.open(login, VelsaTorManagementListActivity.class).get();
        assertTrue("signed in as the manager", CloudHelpSession.getInstance().isLoggedIn());
        AppDriver.idleDrawing(list.getWindow().getDecorView(), 1500);
        List<String> shown = AppDriver.visibleText(list.getWindow().getDecorView());
        assertTrue("the account's request to handle is listed: " + shown, shown.contains(OPEN_REQUEST));
        // Withdraw and re-edit belong to the asker's view of a request, so their labels must not
        // appear anywhere on the manager's list.
        assertFalse("the asker's withdraw and re-edit are not the manager's: " + shown, shown.contains("撤回") || shown.contains("重新编辑"));

        AppDriver.tap(list.findViewById(R.id.login_out_view));
        AppDriver.idle(300);
        // The sign-out dialog's button is found by velsator_dialog_confirm, a different resource
        // from the one that confirm() looks for.
        AppDriver.tap(AppDriver.findText(AppDriver.latestDialog().getWindow().getDecorView(), list.getString(R.string.velsator_dialog_confirm)));
        AppDriver.idle(500);
        assertFalse("signed out after the confirmation", CloudHelpSession.getInstance().isLoggedIn());
    }

    @Test
    public void aReplyFromTheManagerIsStoredAndShownInTheRequestsDetail() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        // managerList leaves the manager signed in while the app itself is still signed out.
        Activity list = managerList(home);

        // replying asks for the app's own sign-in first
        AppDriver.tap(AppDriver.shownView(list.getWindow().getDecorView(), R.id.haotiActionReply));
        // The activity that signInWhenAsked returns is passed to open, so the reply page is picked
        // up only after the app login completes.
        Activity reply = AppDriver.open(AppDriver.signInWhenAsked(list), VelsaTorManagementReplyActivity.class).get();
        AppDriver.idle(500);
        // A number from 0 to 999 is appended so this reply's text is unlikely to match a reply
        // already stored on the request, which lets the loop below identify it.
        String text = "已联系公交公司，下月增设站点。" + System.nanoTime() % 1000;
        ((EditText) reply.findViewById(CloudhelpIdRes.editNewsClue)).setText(text);
        AppDriver.tap(reply.findViewById(CloudhelpIdRes.btnSubmit));
        AppDriver.idle(2000);
        assertTrue("the reply page closes once the server took the reply", reply.isFinishing());
        boolean stored = false;
        // The request is read back from the server's info endpoint and its replies are scanned. |=
        // keeps stored true once any reply_content matches the text exactly.
        for (JsonElement r : AppDriver.post("brokeNews/info", "id=" + OPEN_REQUEST_ID).getAsJsonObject("data").getAsJsonArray("replies")) {
            stored |= text.equals(r.getAsJsonObject().get("reply_content").getAsString());
        }
        assertTrue("the server keeps the reply with the request", stored);

        // the asker (the seed user, signed in on this phone) sees it in the request's detail
        AppDriver.tap(AppDriver.mineTab(home).findViewById(R.id.tab_cloud_help));
        // No sign-in step comes before this screen because the app login made for the reply is
        // still in effect.
        Activity mine = AppDriver.open(home, cn.pelnevik.module.velsator.user.my.MyVelsaTorActivity.class).get();
        AppDriver.idleDrawing(mine.getWindow().getDecorView(), 1500);
        assertTrue(AppDriver.visibleText(mine.getWindow().getDecorView()).contains(OPEN_REQUEST));
        AppDriver.tap(AppDriver.shownView(mine.getWindow().getDecorView(), R.id.clueItemLayout)); // the user's one request
        Activity detail = AppDriver.open(mine, cn.pelnevik.module.velsator.common.detail.VelsaTorDetailActivity.class).get();
        AppDriver.idleDrawing(detail.getWindow().getDecorView(), 1500);
        // findText returns null when the reply text is missing from the detail, and the message
        // then lists what is shown.
        assertNotNull("the detail shows the reply: " + AppDriver.visibleText(detail.getWindow().getDecorView()),
                AppDriver.findText(detail.getWindow().getDecorView(), text));
    }

    @Test
    public void theManagerTopsAndHidesARequestAndDeletesItsReplyWhichTheAskerSeesDisabled() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        Activity list = managerList(home);
        View root = list.getWindow().getDecorView();
        // The tab is chosen by its title resource. The fragment behind it is then taken from the
        // pager adapter at index 2, and its recyclerView field is read directly.
        AppDriver.tap(AppDriver.findText(root, list.getString(R.string.my_velsator_pass_verify)));
        AppDriver.idleDrawing(root, 1500);
        androidx.viewpager.widget.ViewPager pager = list.findViewById(R.id.pager);
        RecyclerView shown = ((VelsaTorReplyListFragment) ((TitledFragmentPagerAdapter<?>) pager.getAdapter()).getItem(2)).recyclerView;
        // rows is the adapter's data list, read again after hiding. last is its final index; for
        // example, 5 rows give last = 4.
        List<?> rows = ((BaseQuickAdapter<?, ?>) shown.getAdapter()).getData();
        int last = rows.size() - 1;
        // The answered request must start at the bottom so that topping can be seen to move it to
        // index 0 and cancelling to move it back.
        assertNotNull("the request comes last", AppDriver.findText(rowAt(shown, last), ANSWERED_REQUEST));

        // Each action raises a confirmation dialog. confirm taps it and waits for the reload
        // before the toast and the row are checked.
        AppDriver.tap(rowAt(shown, last).findViewById(CloudhelpIdRes.haotiActionTop));
        confirm(list);
        assertEquals(list.getString(R.string.topSuccess), AppDriver.latestToastText());
        assertNotNull("a top request leads the tab", AppDriver.findText(rowAt(shown, 0), ANSWERED_REQUEST));
        AppDriver.tap(rowAt(shown, 0).findViewById(CloudhelpIdRes.haotiActionTop));
        confirm(list);
        assertEquals(list.getString(R.string.cancelTopSuccess), AppDriver.latestToastText());
        assertNotNull("and goes back once cancelled", AppDriver.findText(rowAt(shown, last), ANSWERED_REQUEST));

        AppDriver.tap(rowAt(shown, last).findViewById(CloudhelpIdRes.replyDelete)); // the request's one reply
        confirm(list);
        assertEquals(list.getString(R.string.deleteReplySuccess), AppDriver.latestToastText());
        // The display switch hides the request with no confirmation dialog, so only an idle
        // follows the click.
        rowAt(shown, last).findViewById(CloudhelpIdRes.displaySwitch).performClick();
        AppDriver.idleDrawing(root, 1500);
        assertEquals(list.getString(R.string.hideSuccess), AppDriver.latestToastText());
        // Hiding removes exactly one row. With 5 rows before, last was 4 and the list now holds 4,
        // so the new size equals the old last index.
        assertEquals("a hidden request leaves the tab of those on show", last, rows.size());
        // The account's list is searched as raw JSON text, so the title appearing anywhere in the
        // response fails the check.
        assertFalse("and the account's public list", AppDriver.post("brokeNews/list", "type=3&account_id=1").toString().contains(ANSWERED_REQUEST));

        // the asker (the seed user, who signs in) sees the deleted reply in the request's detail, disabled
        AppDriver.tap(AppDriver.mineTab(home).findViewById(R.id.tab_cloud_help));
        // The app login is not yet made in this test, so opening My help requests goes through
        // signInWhenAsked.
        Activity mine = AppDriver.open(AppDriver.signInWhenAsked(home), cn.pelnevik.module.velsator.user.my.MyVelsaTorActivity.class).get();
        AppDriver.idleDrawing(mine.getWindow().getDecorView(), 1500);
        // rowOf climbs from the title text to its row, so the tap lands on this request's item and
        // not on the first clueItemLayout on screen.
        AppDriver.tap(AppDriver.rowOf(AppDriver.findText(mine.getWindow().getDecorView(), ANSWERED_REQUEST)).findViewById(R.id.clueItemLayout));
        Activity detail = AppDriver.open(mine, cn.pelnevik.module.velsator.common.detail.VelsaTorDetailActivity.class).get();
        AppDriver.idleDrawing(detail.getWindow().getDecorView(), 1500);
        TextView reply = AppDriver.findText(detail.getWindow().getDecorView(), ITS_REPLY);
        // The deleted reply stays in the detail but is drawn in disabledText. That colour is
        // resolved from the detail's own resources and compared with the text's current colour.
        assertEquals(detail.getColor(R.color.disabledText), reply.getCurrentTextColor());
    }

    /** The manager signed in (with the code sent to the phone) on the list of the requests to handle. */
    private static Activity managerList(Activity home) {
        // This is the login test's successful path without the wrong-code attempt. The 1000 ms
        // idle lets the code request finish before StubServer is asked for the code.
        AppDriver.tap(AppDriver.mineTab(home).findViewById(R.id.tab_self_jg));
        Activity login = AppDriver.open(home, VelsaTorManagementLoginActivity.class).get();
        ((EditText) login.findViewById(R.id.input_phone)).setText(MANAGER_PHONE);
        ((EditText) login.findViewById(R.id.input_user_email)).setText(MANAGER_MAIL);
        AppDriver.tap(login.findViewById(R.id.get_phone_code));
        AppDriver.idle(1000);
        ((EditText) login.findViewById(R.id.input_code)).setText(StubServer.sentCode(MANAGER_PHONE));
        AppDriver.tap(login.findViewById(R.id.login));
        Activity list = AppDriver.open(login, VelsaTorManagementListActivity.class).get();
        AppDriver.idleDrawing(list.getWindow().getDecorView(), 1500);
        return list;
    }

    /** The list's row at that position, scrolled to. */
    private static View rowAt(RecyclerView list, int position) {
        // Scrolling first makes the RecyclerView lay out the row. findViewByPosition returns null
        // for a position with no attached view.
        list.scrollToPosition(position);
        AppDriver.idleDrawing(list, 500);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Confirms the list's latest question and lets the list reload. */
    private static void confirm(Activity list) {
        // The 300 ms idle lets the dialog appear so latestDialog returns it. The final idleDrawing
        // lets the list redraw with the server's result.
        AppDriver.idle(300);
        AppDriver.tap(AppDriver.findText(AppDriver.latestDialog().getWindow().getDecorView(), list.getString(R.string.confirm)));
        AppDriver.idleDrawing(list.getWindow().getDecorView(), 1500);
    }
}

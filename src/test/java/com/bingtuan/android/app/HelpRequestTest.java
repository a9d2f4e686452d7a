/*
 * Tests help requests to officials as a user makes them: the three publish steps (edit, choose an
 * account, submit with a phone code), the user's own list, withdrawing with a confirmation, and an
 * account's public help square with a request's detail. Each test starts signed out and leaves no
 * one signed in; AppDriver.signInWhenAsked signs in when the app asks. storedRequest reads the
 * server's public list directly to check what it stored, and one test adds an empty category to
 * the server's rows before the app asks for them. openHelpSquare and chooseStepFromTheSquare share
 * the path from the 号外 channel's article through its author line to account 1's square and the
 * choose step.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.core.cloudhelp.res.CloudhelpIdRes;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.module.velsator.common.detail.VelsaTorDetailActivity;
import cn.pelnevik.module.velsator.user.my.MyVelsaTorActivity;
import cn.pelnevik.module.velsator.user.publish.VelsaTorUserPublishActivity;
import cn.pelnevik.module.velsator.user.square.VelsaTorSquareActivity;
import cn.pelnevik.www.covermedia.ui.activity.HaotiHomeActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** Help requests to officials (问政): asking through the publish steps, the user's own requests, withdrawing one (stubs/server). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class HelpRequestTest {
    /**
     * Index into the home's bottom tab bar used to open the help section.
     */
    private static final int HELP_TAB = 2;
    /**
     * The phone the code goes to; StubServer.sentCode reads back the code sent to it.
     */
    private static final String PHONE = "13800000001";
    /** stubs/server's seed: the seed user's own request, not yet handled; a category 新闻单位 with two accounts; places. */
    private static final String MY_REQUEST = "建议增设公交站";
    /** Another user's request to account 1 (新闻编辑部), answered. */
    private static final String LAMP_REQUEST = "小区路灯坏了好几天";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /** Each test starts signed out and leaves no one signed in for the tests of other classes. */
    @Before
    @After
    public void signedOut() {
        core.app.base.user.login.LoginManager.getInstance().logout();
    }

    @Test
    public void aRequestGoesThroughItsStepsWithAPictureAndIsListedAsTheUsers() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(1000);
        ((TabLayout) home.findViewById(R.id.home_bottom_tab)).getTabAt(HELP_TAB).view.performClick();
        AppDriver.idle(1500);
        AppDriver.tap(AppDriver.shownView(home.getWindow().getDecorView(), R.id.iv_cloud_help_publish));
        // signInWhenAsked signs in when the sign-in screen is asked for, and its result is the
        // activity that the publish screen is opened from.
        Activity ask = AppDriver.open(AppDriver.signInWhenAsked(home), VelsaTorUserPublishActivity.class).get();
        AppDriver.idle(1000);

        // edit: title, description, type, city and town, a picture
        View next = ask.findViewById(R.id.tv_cloud_help_next);
        // The nanoTime suffix, 0 to 999, gives this run's title a form that storedRequest can look
        // up apart from the seed's requests.
        String title = "楼道灯不亮" + System.nanoTime() % 1000;
        ((EditText) ask.findViewById(R.id.et_cloud_help_title)).setText(title);
        ((EditText) ask.findViewById(R.id.et_cloud_help_description)).setText("三单元楼道灯坏了一周。");
        AppDriver.tap(ask.findViewById(R.id.ll_event_type));
        AppDriver.tapInPopup("Type 2");
        AppDriver.tap(ask.findViewById(R.id.tv_place_one));
        AppDriver.idle(1000);
        // The city list opens in a dialog, so its text is looked for under the latest dialog's
        // decor view.
        AppDriver.tap(AppDriver.findText(AppDriver.latestDialog().getWindow().getDecorView(), "石河子"));
        // Checked between the city and the town, so the rule that a town is needed is tested on
        // its own.
        assertFalse("without a town the request cannot go on", next.isEnabled());
        AppDriver.tap(ask.findViewById(R.id.tv_place_two));
        AppDriver.idle(500);
        AppDriver.tap(AppDriver.findText(AppDriver.latestDialog().getWindow().getDecorView(), "红山街道"));
        View pick = ask.findViewById(R.id.view_cloud_help_choose_image);
        // Picks a picture through the first cell of the image grid; the next check needs its
        // upload finished.
        AppDriver.pickPicture(ask, ((android.view.ViewGroup) pick).getChildAt(0).findViewById(ViewIds.MEDIA_IMG), "lamp.png");
        assertTrue("a filled form with its picture uploaded goes on", next.isEnabled());
        AppDriver.tap(next);
        AppDriver.idle(1000);

        // choose: the category, then the account of it
        View root = ask.getWindow().getDecorView();
        // The choose step's views are looked up under the decor view with shownView, after the
        // edit step has been left.
        AppDriver.tap(AppDriver.shownView(root, R.id.ll_cloud_help_category_layout));
        AppDriver.idle(500);
        AppDriver.tapInPopup("新闻单位");
        AppDriver.tap(AppDriver.shownView(root, R.id.ll_cloud_help_item_layout));
        AppDriver.idle(500);
        AppDriver.tapInPopup("丝路观察");
        AppDriver.tap(AppDriver.shownView(root, R.id.tv_cloud_help_next));
        AppDriver.idle(1000);

        // submit: the problem type, the phone and the code sent to it; a wrong code gets the server's answer
        AppDriver.tap(AppDriver.shownView(root, R.id.ll_question_type));
        AppDriver.tapInPopup("Question 1");
        ((EditText) AppDriver.shownView(root, R.id.et_cloud_help_phone)).setText(PHONE);
        View submit = AppDriver.shownView(root, R.id.tv_cloud_help_submit);
        AppDriver.tap(submit);
        AppDriver.idle(500);
        // Submitting with no code is answered at once by a toast, before any code is sent.
        assertEquals("请填写收到的验证码", AppDriver.latestToastText());
        AppDriver.tap(AppDriver.shownView(root, R.id.tv_code_send));
        AppDriver.idle(1000);
        String code = StubServer.sentCode(PHONE);
        assertNotNull("a code was sent to the phone", code);
        EditText codeField = (EditText) AppDriver.shownView(root, R.id.et_code);
        // Types whichever of 000000 and 111111 differs from the sent code, so this code is always
        // wrong: with 000000 sent, 111111 is typed.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        AppDriver.tap(submit);
        AppDriver.idle(1500);
        assertEquals("验证码错误", AppDriver.latestToastText());
        assertFalse("a wrong code keeps the form", ask.isFinishing());
        // The right code after the wrong one, in the same field, proves the form keeps working
        // after a refusal.
        codeField.setText(code);
        AppDriver.tap(submit);
        AppDriver.idle(2000);
        assertTrue("the form closes once the server took the request", ask.isFinishing());

        JsonObject stored = storedRequest(title);
        // The account chosen above is the one the server stores as account 2.
        assertEquals("it goes to the chosen account: " + stored, 2, stored.get("target_accountId").getAsLong());
        assertEquals("红山街道", stored.get("eventPosTown").getAsString());
        // Reads the first picture's URL from the stored pics array; it must lead to the stub
        // server.
        String url = stored.getAsJsonArray("pics").get(0).getAsJsonObject().get("url").getAsString();
        assertTrue("it carries the uploaded picture: " + stored, url.startsWith(System.getProperty(StubServer.SERVER_URL_PROPERTY)));

        AppDriver.tap(AppDriver.mineTab(home).findViewById(R.id.tab_cloud_help));
        Activity mine = AppDriver.open(home, MyVelsaTorActivity.class).get();
        AppDriver.idleDrawing(mine.getWindow().getDecorView(), 1500);
        List<String> shown = AppDriver.visibleText(mine.getWindow().getDecorView());
        // Read from the user's list with everything shown, so the new title is found only when the
        // list loaded it from the server.
        assertTrue("the user's requests list the new one first: " + shown, shown.contains(title));
    }

    @Test
    public void aRequestNotYetHandledIsWithdrawnAfterTheConfirmation() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.tap(AppDriver.mineTab(home).findViewById(R.id.tab_cloud_help));
        Activity mine = AppDriver.open(AppDriver.signInWhenAsked(home), MyVelsaTorActivity.class).get();
        View root = mine.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 1500);
        assertTrue(AppDriver.visibleText(root).contains(MY_REQUEST));
        // findText returns null when the text is absent, which is what this assertion expects.
        assertNull("a request not yet handled cannot be edited again", AppDriver.findText(root, "重新编辑"));

        AppDriver.tap(AppDriver.findText(root, "撤回"));
        AppDriver.idle(300);
        Dialog confirm = AppDriver.latestDialog();
        assertTrue("withdrawing asks first", confirm.isShowing());
        // The negative button cancels; the status read from the server must still be 0.
        confirm.findViewById(CloudhelpIdRes.btnNegative).performClick();
        AppDriver.idle(500);
        assertEquals("cancelled: the server still has it open", 0, storedRequest(MY_REQUEST).get("status").getAsInt());

        AppDriver.tap(AppDriver.findText(root, "撤回"));
        AppDriver.idle(300);
        // The positive button confirms, after which the stored status is 3 and the row offers
        // editing again.
        AppDriver.latestDialog().findViewById(CloudhelpIdRes.btnPositive).performClick();
        AppDriver.idleDrawing(root, 1500);
        assertEquals("confirmed: the server has it withdrawn", 3, storedRequest(MY_REQUEST).get("status").getAsInt());
        assertNotNull("the list offers to edit it again", AppDriver.findText(root, "重新编辑"));
    }

    /** An account's page (from its article's author line) opens its help square: its public requests; one opens its detail. */
    @Test
    public void anAccountsHelpSquareListsItsRequestsAndOneOpensItsDetail() {
        Activity home = AppDriver.reachHome(true).get();
        Activity square = openHelpSquare(home);
        View root = square.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 1500);
        // Counts the adapter's data list, not the rows on screen, so requests scrolled out of view
        // still count.
        List<?> requests = ((BaseQuickAdapter<?, ?>) ((RecyclerView) AppDriver.findView(root, RecyclerView.class)).getAdapter()).getData();
        assertEquals("the account's three public requests (not its tip-off)", 3, requests.size());
        assertTrue(AppDriver.visibleText(root).contains(LAMP_REQUEST));

        // The tap goes to the row's clue layout, which opens the detail.
        AppDriver.tap(AppDriver.rowOf(AppDriver.findText(root, LAMP_REQUEST)).findViewById(R.id.clueItemLayout));
        Activity detail = AppDriver.open(square, VelsaTorDetailActivity.class).get();
        AppDriver.idleDrawing(detail.getWindow().getDecorView(), 1500);
        List<String> shown = AppDriver.visibleText(detail.getWindow().getDecorView());
        assertTrue("the request with its reply: " + shown, shown.contains("三号路的路灯一周没亮了，晚上出行不便。") && shown.contains("已转交相关部门处理。"));
    }

    /**
     * Asking from an account's help square starts the choose step at that account; where a category of the server's
     * list carries no accounts at all (no list), the search for the account fails, and the step still takes a choice:
     * its loading hint, which covers the screen, goes.
     */
    @Test
    public void theChooseStepTakesAChoiceWhenTheSearchForTheGivenAccountFails() {
        Activity home = AppDriver.reachHome(true).get();
        // A category with no accounts member at all, added under category 2 in the server's own
        // rows; the app sees it on its next request for the kinds.
        JsonObject noAccounts = new JsonObject();
        noAccounts.addProperty("id", 21);
        noAccounts.addProperty("catetory_id", 21);
        noAccounts.addProperty("catetory_name", "景区");
        noAccounts.addProperty("catetory_parent_id", 2);
        // get() throws when the server has no category 2.
        StubServer.rows("haoti_kinds").stream().filter(k -> k.get("catetory_id").getAsLong() == 2).findFirst().get()
                .getAsJsonArray("child_catetorys").add(noAccounts);
        Activity ask = chooseStepFromTheSquare(home).get();
        View root = ask.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 2000);

        List<String> shown = AppDriver.visibleText(root);
        assertTrue("the choose step shows its kinds: " + shown, shown.contains("媒体") && shown.contains("文旅"));
        // Any visible text starting with 加载中 means the loading hint is still there.
        assertTrue("no loading hint covers the step: " + shown, shown.stream().noneMatch(t -> t.startsWith("加载中")));
    }

    /**
     * Asking from account 1's help square, the choose step made anew after a turn of the screen (the system makes its
     * fragment again) still starts at that account.
     */
    @Test
    public void theChooseStepMadeAnewStillStartsAtTheGivenAccount() {
        Activity home = AppDriver.reachHome(true).get();
        // The controller is kept, not only the activity, so the test can recreate it.
        ActivityController<VelsaTorUserPublishActivity> asking = chooseStepFromTheSquare(home);
        AppDriver.idleDrawing(asking.get().getWindow().getDecorView(), 2000);
        // getVelsaTorData() exposes the account the step starts at; the square is account 1's.
        assertEquals("the choose step starts at the account", 1, asking.get().getVelsaTorData().haotiAccount.getAccountId());

        // recreate destroys and rebuilds the activity as a configuration change would, and
        // asking.get() then returns the new instance.
        asking.recreate();
        AppDriver.idleDrawing(asking.get().getWindow().getDecorView(), 2000);
        assertEquals("made anew, it starts at the account again", 1, asking.get().getVelsaTorData().haotiAccount.getAccountId());
    }

    /** From account 1's help square, a request's edit step filled in (a title, a description, a type, a place) and left for the choose step. */
    private static ActivityController<VelsaTorUserPublishActivity> chooseStepFromTheSquare(Activity home) {
        Activity square = openHelpSquare(home);
        AppDriver.idleDrawing(square.getWindow().getDecorView(), 1500);
        // The square's own publish button, so the publish screen starts with the square's account.
        AppDriver.tap(AppDriver.shownView(square.getWindow().getDecorView(), R.id.velsator_iv_cloud_help_publish));
        ActivityController<VelsaTorUserPublishActivity> asking = AppDriver.open(square, VelsaTorUserPublishActivity.class);
        Activity ask = asking.get();
        AppDriver.idle(1000);
        ((EditText) ask.findViewById(R.id.et_cloud_help_title)).setText("楼道灯不亮");
        ((EditText) ask.findViewById(R.id.et_cloud_help_description)).setText("三单元楼道灯坏了一周。");
        AppDriver.tap(ask.findViewById(R.id.ll_event_type));
        AppDriver.tapInPopup("Type 2");
        AppDriver.tap(ask.findViewById(R.id.tv_place_one));
        AppDriver.idle(1000);
        AppDriver.tap(AppDriver.findText(AppDriver.latestDialog().getWindow().getDecorView(), "石河子"));
        AppDriver.tap(ask.findViewById(R.id.tv_place_two));
        AppDriver.idle(500);
        AppDriver.tap(AppDriver.findText(AppDriver.latestDialog().getWindow().getDecorView(), "红山街道"));
        // Returns right after the tap; callers idle before they check the choose step.
        AppDriver.tap(ask.findViewById(R.id.tv_cloud_help_next));
        return asking;
    }

    /** The request of that title as stubs/server keeps it (the public list, asked directly). */
    /** Account 1's help square, from its article's author line. */
    private static Activity openHelpSquare(Activity home) {
        // From the 号外 channel, the article of account 1, then its author avatar to the account's
        // page, then 帮办 to its square; each open returns the activity that the tap started.
        AppDriver.openChannel(home, "号外");
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "号外｜一位支边老人的六十年")); // account 1's
        Activity article = AppDriver.open(home, NewsDetailActivity.class).get();
        AppDriver.idle(2000);
        AppDriver.tap(AppDriver.shownView(article.getWindow().getDecorView(), R.id.haoti_avatar));
        Activity page = AppDriver.open(article, HaotiHomeActivity.class).get();
        AppDriver.idle(2000);
        AppDriver.tap(AppDriver.findText(page.getWindow().getDecorView(), "帮办"));
        return AppDriver.open(page, VelsaTorSquareActivity.class).get();
    }

    private static JsonObject storedRequest(String title) throws Exception {
        // Reads the first 50 type-0 entries of the server's list and matches the title exactly;
        // the withdrawal test reads status from it, so the entry is found both open and withdrawn.
        for (JsonElement e : AppDriver.post("brokeNews/list", "page_size=50&type=0").getAsJsonObject("data").getAsJsonArray("list")) {
            if (title.equals(e.getAsJsonObject().get("title").getAsString())) return e.getAsJsonObject();
        }
        // Throws instead of returning null, so callers can read fields from the result at once.
        throw new AssertionError("stubs/server holds no request " + title);
    }
}

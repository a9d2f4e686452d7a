/*
 * Robolectric tests, run against the shared server, of tip-offs sent from the mine tab and from an
 * article, the Q&A channel with its asking flow, and the help tab's requests with an official's
 * reply. Screens are named by class-name strings that activity() loads at run time. Each step taps
 * a view and then waits with AppDriver.follow for the expected screen, signing in through signIn
 * when an entry needs it. Each test starts signed out. Stored items are checked either on the open
 * screen or on a list built afresh, which must read them back from the server. shownItem,
 * openChannel and selectTab find rows, channel tabs and bottom tabs on the home.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Tip-offs (mine tab), the Q&A channel (问答) and the help requests to officials (help tab), through stubs/server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class ClueTest {
    /**
     * Screens are held as class-name strings and loaded by activity() at run time. A renamed class
     * therefore fails with ClassNotFoundException when the test runs, not at compile time.
     */
    private static final String LOGIN = "cn.pelnevik.www.covermedia.ui.activity.LoginActivity";
    private static final String CLUE_LIST = "cn.pelnevik.www.covermedia.ui.activity.NewsClueListActivity";
    private static final String CLUE_PUBLISH = "cn.pelnevik.www.covermedia.activity.PaiKePublishActivity";
    private static final String CLUE_FORM = "cn.pelnevik.business.advise.ui.NewsClueActivity";
    private static final String QUESTION_DETAIL = "cn.pelnevik.www.covermedia.activity.QuestionDetailListActivity";
    private static final String QUESTION_PUBLISH = "cn.pelnevik.www.covermedia.activity.PublishQuestionActivity";
    private static final String HELP_ROW = "cn.pelnevik.module.cloudhelp.sdk.widget.VelsaTorView";
    private static final String HELP_DETAIL = "cn.pelnevik.module.velsator.common.detail.VelsaTorDetailActivity";
    /** stubs/server's seed: question 1 with its one answer, and help request 1 with an official's reply. */
    private static final String SEED_QUESTION = "新办的社保卡多久能拿到？";
    private static final String SEED_ANSWER = "一般十个工作日左右";
    private static final String SEED_HELP = "小区路灯坏了好几天";
    private static final String SEED_HELP_REPLY = "已转交相关部门处理。";
    /** A tip-off of the seed user's own (clue 3). */
    private static final String OWN_CLUE = "菜市场门口的下水道堵了";
    /** Bottom tabs of the home: 2 the help (问政) tab, 4 the mine tab. */
    private static final int HELP_TAB = 2;
    /**
     * The bottom tab indices are zero based and passed to TabLayout.getTabAt.
     */
    private static final int MINE_TAB = 4;

    @BeforeClass
    public static void server() {
        // The server is shared by all tests of the class, so the stored tip-offs and questions
        // build up across them.
        AppDriver.startServer();
    }

    /** Each test starts signed out, whatever an earlier one left in the app's singletons. */
    @Before
    public void signedOut() {
        core.app.base.user.login.LoginManager.getInstance().logout();
    }

    @Test
    public void aTipOffFromTheMineTabIsStoredAndListed() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(1000);
        selectTab(home, MINE_TAB);
        // The test is signed out, so the tip-off entry leads to the sign-in screen before the
        // list.
        home.findViewById(R.id.item_paike).performClick();
        AppDriver.idle(300);
        // follow waits up to 5 s for the named screen. The assertNotNull after it gives a message
        // when that screen is not reached.
        Activity login = AppDriver.follow(home, activity(LOGIN), 5000);
        assertNotNull("the tip-off entry asks for a sign-in", login);
        signIn(login);

        Activity list = AppDriver.follow(login, activity(CLUE_LIST), 5000);
        assertNotNull("after the sign-in the tip-off list opens", list);
        AppDriver.idle(1500);
        list.findViewById(R.id.iv_goto_clue).performClick();
        Activity publish = AppDriver.follow(list, activity(CLUE_PUBLISH), 5000);
        assertNotNull("the list's publish button opens the tip-off editor", publish);
        AppDriver.idle(500);

        // nanoTime makes the tip-off unique, so only this run's submission can match.
        String text = "三号路口的井盖丢了，夜里很危险 " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.edit_name)).setText("晨读者");
        ((EditText) publish.findViewById(R.id.edit_phone)).setText("13800000001");
        ((EditText) publish.findViewById(R.id.edit_clue)).setText(text);
        publish.findViewById(R.id.btn_submit).performClick();
        AppDriver.idle(3000);
        assertTrue("the editor closes after the server took the tip-off", publish.isFinishing());

        // The list opened before the editor still shows the new tip-off, without being rebuilt.
        List<String> shown = AppDriver.visibleText(list.getWindow().getDecorView());
        assertTrue("the open list shows the new tip-off: " + shown, shown.contains(text));
        // A list opened afresh reads it back from the server's store.
        Activity again = org.robolectric.Robolectric.buildActivity(activity(CLUE_LIST)).setup().get();
        AppDriver.idle(1500);
        shown = AppDriver.visibleText(again.getWindow().getDecorView());
        assertTrue("the server lists the new tip-off: " + shown, shown.contains(text));
    }

    @Test
    public void theTipOffListTurnedShowsItsTipOffsOnce() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(1000);
        selectTab(home, MINE_TAB);
        home.findViewById(R.id.item_paike).performClick();
        AppDriver.idle(300);
        signIn(AppDriver.follow(home, activity(LOGIN), 5000));
        // The controller is kept, not just the activity, so the same screen can be recreated
        // below.
        org.robolectric.android.controller.ActivityController<? extends Activity> list =
                org.robolectric.Robolectric.buildActivity(activity(CLUE_LIST)).setup();
        AppDriver.idle(1500);
        List<String> shown = AppDriver.visibleText(list.get().getWindow().getDecorView());
        // Counting exactly one match catches duplicated rows, not only missing ones.
        assertEquals("the list shows the user's tip-off once: " + shown, 1, shown.stream().filter(t -> t.contains(OWN_CLUE)).count());
        // Turning the phone makes the screen anew from its saved state.
        list.recreate();
        AppDriver.idle(1500);
        shown = AppDriver.visibleText(list.get().getWindow().getDecorView());
        assertEquals("the turned list shows it once: " + shown, 1, shown.stream().filter(t -> t.contains(OWN_CLUE)).count());
    }

    @Test
    public void aTipOffFromAnArticleOpensTheFormOfTheDefaultTypeAndIsStored() throws Exception {
        // NewsTest's helper opens an article from the home, so this test starts from a detail
        // screen.
        Activity detail = NewsTest.openArticleFromHome().get();
        AppDriver.tap(detail.findViewById(R.id.has_news_btn));
        Activity login = AppDriver.follow(detail, activity(LOGIN), 5000);
        assertNotNull("the article's tip-off button asks for a sign-in", login);
        signIn(login);
        // the route's interceptor hands the form its default type (the advise module's name for it)
        Activity form = AppDriver.follow(login, activity(CLUE_FORM), 5000);
        assertNotNull("after the sign-in the tip-off form opens", form);
        AppDriver.idle(500);
        // The expected title is the form's name resource, taken from the custom data registered
        // for AdviseViewFactory. The cast throws if a different config type is registered there.
        String name = form.getString(((advise.view.AdviseRuleConfig) app.module.base.service.registry.CustomDataRegistry
                .get(advise.view.AdviseViewFactory.class).getCustomData()).nameResId);
        assertTrue("the form is titled " + name, AppDriver.visibleText(form.getWindow().getDecorView()).contains(name));

        String text = "河边步道的护栏松了 " + System.nanoTime();
        ((EditText) form.findViewById(cn.pelnevik.lib.views.ViewIds.editNewsClue)).setText(text);
        ((android.widget.TextView) form.findViewById(cn.pelnevik.lib.views.ViewIds.editPhone)).setText("13800000001");
        form.findViewById(cn.pelnevik.lib.views.ViewIds.submitButton).performClick();
        AppDriver.idle(3000);
        assertTrue("the form closes after the server took the tip-off", form.isFinishing());
        Activity list = org.robolectric.Robolectric.buildActivity(activity(CLUE_LIST)).setup().get();
        AppDriver.idle(1500);
        List<String> shown = AppDriver.visibleText(list.getWindow().getDecorView());
        assertTrue("the server lists the new tip-off: " + shown, shown.contains(text));
    }

    @Test
    public void theQuestionsChannelListsQuestionsAndADetailShowsItsAnswers() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(1000);
        openChannel(home, "问答");
        List<String> shown = AppDriver.visibleText(home.getWindow().getDecorView());
        assertTrue("the Q&A channel lists the seed questions: " + shown, shown.contains(SEED_QUESTION));

        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), SEED_QUESTION));
        Activity detail = AppDriver.follow(home, activity(QUESTION_DETAIL), 5000);
        assertNotNull("a question opens its detail", detail);
        AppDriver.idle(1500);
        shown = AppDriver.visibleText(detail.getWindow().getDecorView());
        assertTrue("the detail shows the question: " + shown, shown.contains(SEED_QUESTION));
        assertTrue("the detail shows its answer: " + shown, shown.stream().anyMatch(t -> t.contains(SEED_ANSWER)));
    }

    @Test
    public void aQuestionAskedFromTheQuestionsChannelIsStoredAndListed() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(1000);
        openChannel(home, "问答");
        home.findViewById(R.id.iv_question).performClick();
        AppDriver.idle(300);
        Activity login = AppDriver.follow(home, activity(LOGIN), 5000);
        assertNotNull("asking needs a sign-in", login);
        signIn(login);
        Activity ask = AppDriver.follow(login, activity(QUESTION_PUBLISH), 5000);
        assertNotNull("after the sign-in the question editor opens", ask);
        AppDriver.idle(500);

        // The remainder keeps the suffix to at most five digits. For example, 123456789012 %
        // 100000 is 89012.
        String question = "兵团的社区食堂几点开门？" + System.nanoTime() % 100000;
        ((EditText) ask.findViewById(R.id.et_question_title)).setText(question);
        // Checked before the click, since a disabled button would ignore performClick.
        assertTrue("a question turns the submit button on", ask.findViewById(R.id.tv_submit).isEnabled());
        ask.findViewById(R.id.tv_submit).performClick();
        AppDriver.idle(2000);
        assertTrue("the editor closes once the server took the question", ask.isFinishing());

        // Pulling the list down refreshes it from the server.
        View list = shownItem(home.getWindow().getDecorView(), "com.scwang.smart.refresh.layout.SmartRefreshLayout", SEED_QUESTION);
        assertNotNull("the Q&A channel's list is on screen", list);
        ((com.scwang.smart.refresh.layout.api.RefreshLayout) list).autoRefresh();
        AppDriver.idleDrawing(home.getWindow().getDecorView(), 3000);
        List<String> shown = AppDriver.visibleText(home.getWindow().getDecorView());
        assertTrue("the Q&A channel lists the new question: " + shown, shown.contains(question));
    }

    @Test
    public void theHelpTabListsRequestsAndADetailShowsTheOfficialsReply() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(1000);
        selectTab(home, HELP_TAB);
        AppDriver.idle(1500);
        List<String> shown = AppDriver.visibleText(home.getWindow().getDecorView());
        assertTrue("the help tab lists the seed requests: " + shown, shown.contains(SEED_HELP));
        // The row is matched by its exact class name, so a subclass of that view would not match.
        View item = shownItem(home.getWindow().getDecorView(), HELP_ROW, SEED_HELP);
        assertNotNull("the request's row is on screen", item);
        // The click goes to the clueItemLayout inside the row, not to the row view itself.
        item.findViewById(R.id.clueItemLayout).performClick();
        Activity detail = AppDriver.follow(home, activity(HELP_DETAIL), 5000);
        assertNotNull("a request opens its detail", detail);
        AppDriver.idle(1500);
        shown = AppDriver.visibleText(detail.getWindow().getDecorView());
        assertTrue("the detail shows the request: " + shown, shown.contains(SEED_HELP));
        // The reply comes below the request, past the first screen.
        assertNotNull("the detail shows the reply: " + shown, AppDriver.findText(detail.getWindow().getDecorView(), SEED_HELP_REPLY));
    }

    // ---- the way in ------------------------------------------------------------------------

    private static Class<? extends Activity> activity(String name) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        return Class.forName(name).asSubclass(Activity.class);
    }

    /** The view of that class that shows the text on screen, e.g. a list row. */
    private static View shownItem(View root, String cls, String text) {
        // A view is tested before its children, so the outermost matching view is returned. The
        // text only has to appear inside one of the subtree's visible texts.
        if (root.getClass().getName().equals(cls) && AppDriver.visibleText(root).stream().anyMatch(t -> t.contains(text))) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownItem(((ViewGroup) root).getChildAt(i), cls, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the home's channel tab of that name (a second tap refreshes the channel). */
    private static void openChannel(Activity home, String channel) {
        // Searching only within the tab layout keeps a matching text in the channel's own list
        // from being tapped instead.
        AppDriver.tap(AppDriver.findText(home.findViewById(R.id.tabLayout), channel));
        AppDriver.idleDrawing(home.getWindow().getDecorView(), 3000);
    }

    private static void selectTab(Activity home, int index) {
        TabLayout tabs = home.findViewById(R.id.home_bottom_tab);
        // getTabAt returns null for an index out of range, so a wrong index throws
        // NullPointerException here.
        tabs.getTabAt(index).view.performClick();
        AppDriver.idle(1000);
    }

    /** The sign-in screen with the seed account 13800000001 / 123456. */
    private static void signIn(Activity login) {
        // Only the password is typed here. The assertion then proves the sign-in succeeded before
        // the caller follows the next screen.
        AppDriver.signIn(login, "123456");
        assertTrue("the sign-in screen closes on success", login.isFinishing());
    }
}

/*
 * Drives the signed-in "my" tab under Robolectric against one stubs/server started for the whole
 * class, tapping items and checking what the opened screens show. Each test starts from
 * AppDriver.signedInMyTab(), and the session is dropped after every test. The open helper taps an
 * item, reads the screen's visible texts and finishes it, so one home controller serves a whole
 * run of items. Assertions rest on seeded texts and numbers, such as a score of 120 that rises by
 * 5 on the day's first sign-in.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import java.util.List;
import cn.pelnevik.www.covermedia.ui.activity.MyFansActivity;
import cn.pelnevik.www.covermedia.community.user.issue.MyIssueActivity;
import cn.pelnevik.www.covermedia.ui.activity.MyFollowActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsFavouriteActivity;
import cn.pelnevik.www.covermedia.ui.activity.PushHistoryActivity;
import cn.pelnevik.www.covermedia.ui.activity.ScoreActivity;
import cn.pelnevik.www.covermedia.ui.activity.SetActivity;
import cn.pelnevik.www.covermedia.ui.activity.UserMessageActivity;
import cn.pelnevik.www.covermedia.ui.activity.income.MyIncomeMainActivity;
import cn.pelnevik.www.covermedia.ui.activity.personas.MyPersonasActivity;
import core.app.base.user.login.LoginManager;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The "my" tab of a signed-in user: each item opens its screen with the user's data from stubs/server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class MyTabTest {

    @BeforeClass
    public static void server() {
        // One server for every test of the class, so its seeded data is what all the assertions
        // below expect.
        AppDriver.startServer();
    }

    @After
    public void signedOutForTheNextTest() {
        // Logging out after each test keeps this test's session from reaching the next test in the
        // same JVM.
        LoginManager.getInstance().logout();
    }

    /** Taps the item on the my tab and returns the texts of the screen it opens, once loaded; the screen is then closed. */
    private static List<String> open(ActivityController<? extends Activity> home, int item, Class<? extends Activity> screen) {
        AppDriver.tap(AppDriver.myTabView(home.get()).findViewById(item));
        Activity opened = AppDriver.open(home.get(), screen).get();
        // The wait comes before the texts are read, so they hold the screen's loaded data and not
        // just its empty layout.
        AppDriver.idle(2000);
        List<String> texts = AppDriver.visibleText(opened.getWindow().getDecorView());
        // Finishing the screen and idling briefly brings the home activity back to the front, so
        // the next item's tap lands on the my tab again.
        opened.finish();
        AppDriver.idle(300);
        return texts;
    }

    @Test
    public void eachItemOfTheMyTabOpensItsScreen() {
        ActivityController<? extends Activity> home = AppDriver.signedInMyTab();
        // The first three items are checked against seeded content. The others only have to open
        // and show something.
        List<String> texts = open(home, R.id.item_historyAndPush, PushHistoryActivity.class);
        assertTrue("push history: " + texts, texts.contains("南疆铁路新线路开通运营"));
        texts = open(home, R.id.tab_dynamic_publish, MyIssueActivity.class);
        // String.valueOf joins the list into one string, so the seed text matches even when it is
        // only part of a longer text view. This differs from the exact element match above.
        assertTrue("my published dynamics: " + texts, String.valueOf(texts).contains("傍晚的天山，云像棉花一样。"));
        texts = open(home, R.id.tab_user_personas, MyPersonasActivity.class);
        assertTrue("personas: " + texts, String.valueOf(texts).contains("晨读者"));
        // Each row pairs an item's view id with the screen class it must open. Reading the class
        // back out of an Object array needs the unchecked cast below.
        for (Object[] item : new Object[][]{{R.id.tab_msg, UserMessageActivity.class}, {R.id.item_collect, NewsFavouriteActivity.class},
                {R.id.tab_dynamic_follow, MyFollowActivity.class}, {R.id.tab_dynamic_fans, MyFansActivity.class},
                {R.id.item_profit, MyIncomeMainActivity.class},
                {R.id.item_my_set, SetActivity.class}}) {
            @SuppressWarnings("unchecked") Class<? extends Activity> screen = (Class<? extends Activity>) item[1];
            texts = open(home, (Integer) item[0], screen);
            // A non-empty text list is enough here: the screen opened and drew something.
            assertTrue(screen.getSimpleName() + " shows " + texts, !texts.isEmpty());
        }
    }

    @Test
    public void anIncomeRowOpensItsTipOff() throws Exception {
        ActivityController<? extends Activity> home = AppDriver.signedInMyTab();
        AppDriver.tap(AppDriver.myTabView(home.get()).findViewById(R.id.item_profit));
        MyIncomeMainActivity income = AppDriver.open(home.get(), MyIncomeMainActivity.class).get();
        AppDriver.idle(2000);
        // The seeded income row is found by its text, and its whole row is tapped. The detail it
        // opens must carry clue id 1 in its intent.
        AppDriver.tapAfterAPause(AppDriver.rowOf(AppDriver.findText(income.getWindow().getDecorView(), "路灯报修视频")));
        Activity detail = AppDriver.open(income, cn.pelnevik.business.advise.ui.NewsAdviseDetailActivity.class).get();
        // With a default of 0, a missing extra fails the comparison with 1 instead of throwing.
        assertEquals(1L, detail.getIntent().getLongExtra("key_clue_id", 0));
    }

    @Test
    public void theDailySignInAddsScoreOnce() {
        ActivityController<? extends Activity> home = AppDriver.signedInMyTab();
        AppDriver.tap(AppDriver.myTabView(home.get()).findViewById(R.id.user_signed_layout));
        ScoreActivity score = AppDriver.open(home.get(), ScoreActivity.class).get();
        AppDriver.idle(1500);
        // The seeded total before today's sign-in is 120.
        assertEquals("120", ((android.widget.TextView) score.findViewById(R.id.txt_score_total_num)).getText().toString());
        View sign = score.findViewById(R.id.img_score_btn_sign);
        // The first sign-in takes the total from 120 to 125. The second click below checks that
        // signing in only counts once a day.
        sign.performClick();
        AppDriver.idle(1500);
        assertEquals("125", ((android.widget.TextView) score.findViewById(R.id.txt_score_total_num)).getText().toString());
        sign.performClick();
        AppDriver.idle(1500);
        assertEquals("a second sign-in the same day adds nothing", "125",
                ((android.widget.TextView) score.findViewById(R.id.txt_score_total_num)).getText().toString());
        score.finish();
        // Resuming home after the score screen finishes is what the my tab must react to: its
        // texts have to include the new 125.
        home.resume();
        AppDriver.idle(1500);
        assertTrue("the my tab shows the new score", AppDriver.visibleText(AppDriver.myTabView(home.get())).contains("125"));
    }

    @Test
    public void theMessagesListThePraisesOfMyCommentsAndTheSystemNotices() {
        ActivityController<? extends Activity> home = AppDriver.signedInMyTab();
        AppDriver.tap(AppDriver.myTabView(home.get()).findViewById(R.id.tab_msg));
        UserMessageActivity messages = AppDriver.open(home.get(), UserMessageActivity.class).get();
        AppDriver.idle(1500);
        View root = messages.getWindow().getDecorView();
        View tabs = messages.findViewById(R.id.msg_type_tab_bar);
        // Tabs are found by their label from string resources, so the test follows whatever those
        // resources hold.
        AppDriver.tap(AppDriver.findText(tabs, messages.getString(R.string.user_msg_thumb)));
        AppDriver.idleDrawing(root, 1500); // the pager scrolls to the tab's page as it draws
        List<String> texts = AppDriver.visibleText(root);
        assertTrue("the praised comment: " + texts, String.valueOf(texts).contains("家乡的变化太大了！"));
        AppDriver.tap(AppDriver.findText(tabs, messages.getString(R.string.user_msg_notification)));
        AppDriver.idleDrawing(root, 1500);
        texts = AppDriver.visibleText(root);
        assertTrue("the system notice: " + texts, String.valueOf(texts).contains("欢迎使用"));
    }

    /** My follows: a tapped tab's name is drawn large (17sp), the tab it leaves plain (15sp), and a second tap keeps it large. */
    @Test
    public void myFollowsDrawsOnlyTheChosenTabLarge() {
        ActivityController<? extends Activity> home = AppDriver.signedInMyTab();
        AppDriver.tap(AppDriver.myTabView(home.get()).findViewById(R.id.tab_dynamic_follow));
        MyFollowActivity follows = AppDriver.open(home.get(), MyFollowActivity.class).get();
        AppDriver.idle(1500);
        cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout tabs = follows.findViewById(R.id.tabLayout);
        // In this xhdpi configuration the density is 2 and the font scale 1, so 17sp gives 34 px
        // and 15sp gives 30 px. The 0.01 delta absorbs float rounding.
        float large = android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 17, follows.getResources().getDisplayMetrics());
        float plain = android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 15, follows.getResources().getDisplayMetrics());
        // Tab 1 is tapped while tab 0 is chosen, so it becomes the selected tab. The later tap on
        // it is a reselect.
        AppDriver.tap(tabs.getTabAt(1).view);
        AppDriver.idle(500);
        assertEquals("the users tab, left, is plain", plain, nameSize(tabs.getTabAt(0)), 0.01f);
        assertEquals("the column tab, chosen, is large", large, nameSize(tabs.getTabAt(1)), 0.01f);
        AppDriver.tap(tabs.getTabAt(1).view);
        AppDriver.idle(500);
        assertEquals("tapped again, the column tab stays large", large, nameSize(tabs.getTabAt(1)), 0.01f);
    }

    private static float nameSize(cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout.Tab tab) {
        // Reads the pixel size of the name text inside the tab's custom view. A tab without a
        // custom view would throw a NullPointerException here.
        return ((android.widget.TextView) tab.getCustomView().findViewById(R.id.textView_follow_name)).getTextSize();
    }
}

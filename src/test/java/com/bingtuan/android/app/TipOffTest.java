/*
 * Exercises the tip-off flows end to end under Robolectric: a form reached from an article, the
 * user's own tip-offs split over two tabs, the public politics channel and its rank. Most paths
 * meet the sign-in screen first and go on through AppDriver.follow; assertions then look for seed
 * texts from stubs/server. The form test also asks the server directly over HTTP what it stored,
 * and compares a served picture byte for byte. Activity class names are kept as strings and loaded
 * by activity(), and every test starts signed out.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.lib.views.comment.SuperEditText;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** Tip-offs: the form with pictures, a video and a place; my tip-offs by state, cancelling one, a detail, the rank. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class TipOffTest {
    /**
     * These are resolved through activity(), which loads them by name and checks that they are
     * activities.
     */
    private static final String LOGIN = "cn.pelnevik.www.covermedia.ui.activity.LoginActivity";
    private static final String CLUE_FORM = "cn.pelnevik.business.advise.ui.NewsClueActivity";
    private static final String CLUE_LIST = "cn.pelnevik.www.covermedia.ui.activity.NewsClueListActivity";
    private static final String MY_ADVISE = "cn.pelnevik.business.advise.ui.MyAdviseActivity";
    /** stubs/server's seed: the signed-in user's handled tip-off (type 1) with a reply, and a pending one (type 2). */
    private static final String SEED_HANDLED = "菜市场门口的下水道堵了，污水流到了人行道上。";
    private static final String SEED_REPLY = "已联系市政，明天上午疏通。";
    private static final String SEED_PENDING = "建议社区图书馆周末延长开放时间。";
    /** The seed's politics channel (问政): its rank row and a public tip-off put to 丝路观察, who replied. */
    private static final String SEED_RANK_ROW = "问政榜单：看看哪些单位回复得又快又好";
    private static final String SEED_POLITICS = "五家渠公园的健身器材坏了两件";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void signedOut() {
        // Signing out before each test makes every path that needs an account meet the login
        // screen, which the follow(...) assertions expect to find.
        core.app.base.user.login.LoginManager.getInstance().logout();
    }

    @Test
    public void aTipOffWithPicturesAVideoAndAPlaceIsUploadedAndStoredAndAnEmptyOneCannotBeSent() throws Exception {
        // clueForm has already signed in and returns the form drawn and open.
        Activity form = clueForm();
        View submit = form.findViewById(ViewIds.submitButton);
        // The submit button's enabled state is the gate checked throughout: no text and no phone
        // leaves it off, and a phone alone does not turn it on.
        assertFalse("an empty tip-off cannot be sent", submit.isEnabled());
        ((TextView) form.findViewById(ViewIds.editPhone)).setText("13800000001");
        assertFalse("without its text the tip-off cannot be sent", submit.isEnabled());

        // two pictures through the image cell, one video through the video cell
        File sunset = picture(form, "sunset.png");
        File bridge = picture(form, "bridge.png");
        // The clip holds a few bytes of text and is offered to the picker with the video/mp4 type.
        File clip = new File(form.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), "a short clip".getBytes(StandardCharsets.UTF_8));
        // Each pick taps the grid's trailing add cell and hands the files back with their MIME
        // type. Both pictures go in one pick, sunset first.
        AppDriver.pickFromGallery(form, addCell(form.findViewById(ViewIds.imagePickView)), 7101, "image/png", sunset, bridge);
        AppDriver.pickFromGallery(form, addCell(form.findViewById(ViewIds.videoPickView)), 7201, "video/mp4", clip);
        // The long idle leaves time for the uploads to finish. The enabled check further down
        // counts on them being done.
        AppDriver.idle(3000);

        // a place near the location setting
        String[][] place = {{"latitude", "43.8256"}, {"longitude", "87.6168"}, {"city", "乌鲁木齐市"}, {"aoiName", "人民广场"}};
        // The place comes from cover.location.* system properties set before the picker opens. The
        // finally block clears them so no later test sees this location.
        for (String[] p : place) System.setProperty("cover.location." + p[0], p[1]);
        try {
            AppDriver.tap(form.findViewById(ViewIds.locationLayout));
            // The location permission is granted before the picker activity is expected to open.
            AppDriver.answerPermissions(form, true);
            Activity picker = AppDriver.open(form, cn.pelnevik.business.common.location.model.ChooseLocationActivity.class).get();
            AppDriver.idle(1500);
            AppDriver.tap(AppDriver.findText(picker.getWindow().getDecorView(), "人民广场"));
            AppDriver.idle(500);
        } finally {
            for (String[] p : place) System.clearProperty("cover.location." + p[0]);
        }
        // The chosen place's name is what the form shows, and below it is also what the server
        // must store as position.
        assertEquals("人民广场", ((TextView) form.findViewById(ViewIds.locationText)).getText().toString());

        // System.nanoTime makes the text unique, so storedClue finds this run's tip-off among any
        // others the shared server already holds.
        String text = "桥下的积水漫到了路面 " + System.nanoTime();
        ((EditText) form.findViewById(ViewIds.editNewsClue)).setText(text);
        assertTrue("text, phone and finished uploads let it be sent", submit.isEnabled());
        submit.performClick();
        AppDriver.idle(3000);
        // isFinishing turns true once finish() was called, so it shows that the form closed itself
        // after the send succeeded.
        assertTrue("the form closes after the server took the tip-off", form.isFinishing());

        JsonObject clue = storedClue(text);
        assertEquals("人民广场", clue.get("position").getAsString());
        assertEquals("the two pictures: " + clue, 2, clue.getAsJsonArray("pics").size());
        assertEquals("the video: " + clue, 1, clue.getAsJsonArray("videos").size());
        // The first stored picture is compared with sunset.png because sunset was picked first.
        // Its URL is fetched straight from the server.
        String picUrl = clue.getAsJsonArray("pics").get(0).getAsJsonObject().get("url").getAsString();
        try (InputStream in = new URL(picUrl).openStream()) {
            org.junit.Assert.assertArrayEquals("the picture's URL serves the picked picture", Files.readAllBytes(sunset.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void myTipOffsAreListedByTypeWithTheirStateAPendingOneIsCancelledAndADetailShowsItsReply() throws Exception {
        Activity home = AppDriver.reachMyTab().get();
        // Tapping my tip-offs while signed out leads to the login screen. After the sign-in the
        // app must go on to the list by itself.
        AppDriver.tap(AppDriver.shownView(home.getWindow().getDecorView(), R.id.item_my_advise));
        Activity login = AppDriver.follow(home, activity(LOGIN), 5000);
        assertNotNull("my tip-offs ask for a sign-in", login);
        AppDriver.signIn(login, "123456");
        Activity mine = AppDriver.follow(login, activity(MY_ADVISE), 5000);
        assertNotNull("after the sign-in my tip-offs open", mine);
        View root = mine.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 1500);

        // the first tab: the handled tip-off with the newsroom's reply
        List<String> shown = AppDriver.visibleText(root);
        // contains on the list needs exact matches, so each seed text must fill a whole text view.
        assertTrue("the clue tab lists my handled tip-off: " + shown, shown.contains(SEED_HANDLED));
        assertTrue("with its state: " + shown, shown.contains("已处理"));
        assertTrue("and the reply: " + shown, shown.contains(SEED_REPLY));
        // The first tab lists only type 1, so the type 2 pending seed must not show up there.
        assertFalse("not the other type's: " + shown, shown.contains(SEED_PENDING));

        // the second tab: the pending one, which its state's tap offers to cancel
        AppDriver.tap(AppDriver.findText(root, mine.getString(R.string.advise_news_politics)));
        AppDriver.idleDrawing(root, 1500);
        shown = AppDriver.visibleText(root);
        assertTrue("the politics tab lists my pending tip-off: " + shown, shown.contains(SEED_PENDING));
        TextView state = AppDriver.findText(root, "待处理");
        assertNotNull("it is pending: " + shown, state);
        // Tapping the pending state label must open an AdviseCancelDialog as the latest dialog,
        // already showing.
        AppDriver.tapAfterAPause(state);
        android.app.Dialog confirm = AppDriver.latestDialog();
        assertTrue("cancelling asks first", confirm instanceof cn.pelnevik.business.advise.ui.AdviseCancelDialog && confirm.isShowing());
        confirm.findViewById(ViewIds.confirm_text).performClick();
        AppDriver.idle(1500);
        // After confirming, the same list must show the cancelled-state label without leaving the
        // screen.
        assertNotNull("the list shows it cancelled: " + AppDriver.visibleText(root), AppDriver.findText(root, "已撤回"));

        // back on the first tab, a tip-off opens its detail with the reply
        AppDriver.tap(AppDriver.findText(root, mine.getString(R.string.advise_news_clue)));
        AppDriver.idleDrawing(root, 1000);
        AppDriver.tapAfterAPause(AppDriver.findText(root, SEED_HANDLED));
        Activity detail = AppDriver.follow(mine, cn.pelnevik.business.advise.ui.NewsAdviseDetailActivity.class, 5000);
        assertNotNull("a tip-off opens its detail", detail);
        AppDriver.idleDrawing(detail.getWindow().getDecorView(), 1500);
        shown = AppDriver.visibleText(detail.getWindow().getDecorView());
        assertTrue("the detail shows the tip-off: " + shown, shown.contains(SEED_HANDLED));
        assertTrue("its state: " + shown, shown.contains("已处理"));
        assertTrue("and the reply: " + shown, shown.contains(SEED_REPLY));
    }

    @Test
    public void aReselectedTabReloadsItsFirstPageAndItsNextPageStillFollows() throws Exception {
        Activity home = AppDriver.reachMyTab().get();
        AppDriver.tap(AppDriver.shownView(home.getWindow().getDecorView(), R.id.item_my_advise));
        Activity login = AppDriver.follow(home, activity(LOGIN), 5000);
        AppDriver.signIn(login, "123456");
        // The sign-in token lets the posts below go straight to the server as the signed-in user.
        String token = core.app.base.user.login.LoginManager.getInstance().getLoginResult().getToken();
        // 16 new clues plus the seed's row make 17 rows. At 15 per page, the seed row sits on page
        // two, so seeing it proves the next page was loaded.
        for (int i = 1; i <= 16; i++) { // with the seed's handled one (listed last), two pages of the clue tab (15 a page)
            AppDriver.post("brokeNews/add", "broke_type=1&content=clue" + i + "&token=" + token);
        }
        Activity mine = AppDriver.follow(login, activity(MY_ADVISE), 5000);
        View root = mine.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 1500);
        RecyclerView list = (RecyclerView) AppDriver.findView(root, RecyclerView.class);
        // The same check runs twice, after the first load and after a reselect, so reloading the
        // tab must not break paging.
        for (String when : new String[]{"at first", "after the tab's reload"}) {
            // The first large scroll reaches the end of page one. After the idle, the second
            // brings any appended rows into view.
            list.scrollBy(0, 100000);
            AppDriver.idleDrawing(root, 1500);
            list.scrollBy(0, 100000);
            AppDriver.idleDrawing(root, 1500);
            assertTrue("the next page follows at the end " + when + ": " + AppDriver.visibleText(root), AppDriver.visibleText(root).contains(SEED_HANDLED));
            // Tapping the already selected tab counts as a reselect, and the list must start again
            // from page one.
            AppDriver.tap(AppDriver.findText(root, mine.getString(R.string.advise_news_clue))); // reselected: the first page again
            AppDriver.idleDrawing(root, 1500);
            // clue16 was posted last, so with the seed listed last it heads page one. Seeing it
            // after the reselect means page one was loaded again.
            assertTrue("the reload shows the first page: " + AppDriver.visibleText(root), AppDriver.visibleText(root).contains("clue16"));
        }
    }

    @Test
    public void aTipOffInTheMineTabsListOpensItsDetailWithTheReply() throws Exception {
        Activity home = AppDriver.reachMyTab().get();
        // The item is looked up among shown views of the home decor view, then the sign-in must
        // come before the list.
        AppDriver.tap(AppDriver.shownView(home.getWindow().getDecorView(), R.id.item_paike));
        Activity login = AppDriver.follow(home, activity(LOGIN), 5000);
        assertNotNull("the tip-off list asks for a sign-in", login);
        AppDriver.signIn(login, "123456");
        Activity list = AppDriver.follow(login, activity(CLUE_LIST), 5000);
        assertNotNull("after the sign-in the tip-off list opens", list);
        AppDriver.idleDrawing(list.getWindow().getDecorView(), 1500);
        AppDriver.tap(AppDriver.findText(list.getWindow().getDecorView(), SEED_HANDLED));
        Activity detail = AppDriver.follow(list, cn.pelnevik.www.covermedia.ui.activity.NewsClueDetailActivity.class, 5000);
        assertNotNull("a tip-off opens its detail", detail);
        AppDriver.idleDrawing(detail.getWindow().getDecorView(), 1500);
        List<String> shown = AppDriver.visibleText(detail.getWindow().getDecorView());
        assertTrue("the detail shows the tip-off: " + shown, shown.contains(SEED_HANDLED));
        // The reply is matched as a substring because the detail may show it inside a longer text.
        assertTrue("and the reply: " + shown, shown.stream().anyMatch(t -> t.contains(SEED_REPLY)));
    }

    @Test
    public void thePoliticsChannelsRankRowOpensTheRankOfAccountsByReplies() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(1000);
        // The channel is chosen by its tab label inside the home screen's tabLayout.
        AppDriver.tap(AppDriver.findText(home.findViewById(R.id.tabLayout), "问政"));
        View root = home.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 3000);
        List<String> shown = AppDriver.visibleText(root);
        assertTrue("the channel lists the public politics tip-off: " + shown, shown.contains(SEED_POLITICS));
        AppDriver.tap(AppDriver.findText(root, SEED_RANK_ROW));
        Activity rank = AppDriver.follow(home, cn.pelnevik.business.advise.ui.NewsAdviseRankActivity.class, 5000);
        assertNotNull("the rank row opens the rank", rank);
        AppDriver.idleDrawing(rank.getWindow().getDecorView(), 1500);
        shown = AppDriver.visibleText(rank.getWindow().getDecorView());
        // The visible texts are in display order, so the account that replied must come before the
        // other. A missing second account also fails, since its -1 is below any found index.
        assertTrue("the account that replied comes first: " + shown, shown.indexOf("丝路观察") >= 0
                && shown.indexOf("丝路观察") < shown.indexOf("新闻编辑部"));
    }

    /** The form made anew (a turn of the screen) while its phone input shows: the input is made again, and the phone still goes in. */
    @Test
    public void theFormMadeAnewWhileItsPhoneInputShowsStillTakesThePhone() throws Exception {
        Activity detail = NewsTest.openArticleFromHome().get();
        AppDriver.tap(detail.findViewById(R.id.has_news_btn));
        Activity login = AppDriver.follow(detail, activity(LOGIN), 5000);
        AppDriver.signIn(login, "123456");
        // Reached as in clueForm, but through AppDriver.open, which keeps the controller so
        // recreate can rebuild the form.
        ActivityController<? extends Activity> form = AppDriver.open(login, activity(CLUE_FORM));
        AppDriver.idleDrawing(form.get().getWindow().getDecorView(), 500);
        AppDriver.tap(form.get().findViewById(ViewIds.editPhone));
        AppDriver.idle(300);
        // Tapping the phone field opens a dialog input, not an inline edit.
        assertTrue("the phone input shows", AppDriver.latestDialog().isShowing());

        // recreate destroys and rebuilds the activity, as a configuration change would, while the
        // dialog is still up.
        form.recreate();
        AppDriver.idleDrawing(form.get().getWindow().getDecorView(), 500);
        AppDriver.tap(form.get().findViewById(ViewIds.editPhone));
        AppDriver.idle(300);
        // latestDialog is the input opened after the recreate. Its send button must write into the
        // rebuilt form's phone field.
        SuperEditText input = NewsTest.find(AppDriver.latestDialog().getWindow().getDecorView(), SuperEditText.class);
        input.setContent("13800000001");
        input.getTextViewSend().performClick();
        AppDriver.idle(300);
        assertEquals("13800000001", ((TextView) form.get().findViewById(ViewIds.editPhone)).getText().toString());
    }

    // ---- the way in ------------------------------------------------------------------------

    /** An article's tip-off button: the sign-in, then the tip-off form of the default type. */
    private static Activity clueForm() throws Exception {
        Activity detail = NewsTest.openArticleFromHome().get();
        AppDriver.tap(detail.findViewById(R.id.has_news_btn));
        Activity login = AppDriver.follow(detail, activity(LOGIN), 5000);
        assertNotNull("the article's tip-off button asks for a sign-in", login);
        AppDriver.signIn(login, "123456");
        Activity form = AppDriver.follow(login, activity(CLUE_FORM), 5000);
        assertNotNull("after the sign-in the tip-off form opens", form);
        AppDriver.idleDrawing(form.getWindow().getDecorView(), 500);
        return form;
    }

    /** The add cell at the end of a picker grid. */
    private static View addCell(RecyclerView grid) {
        // The grid's last child is taken as the add cell, so the grid must already be laid out
        // with at least one child. The tap target is that cell's image view.
        return grid.getChildAt(grid.getChildCount() - 1).findViewById(ViewIds.MEDIA_IMG);
    }

    private static File picture(Activity activity, String name) throws java.io.IOException {
        File f = new File(activity.getCacheDir(), name);
        // An 8 by 6 RGB image, all black because its pixels start at zero, written as PNG on the
        // JVM. The served picture must have exactly these bytes.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** The tip-off of that text as stubs/server keeps it (asked directly, beside the app). */
    private static JsonObject storedClue(String content) throws java.io.IOException {
        // The app is bypassed: the server is asked at the URL held in its system property. A page
        // of 100 leaves room for clues other tests added.
        try (InputStream in = new URL(System.getProperty(StubServer.SERVER_URL_PROPERTY) + "brokeNews/list?type=0&page_size=100").openStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement c : reply.getAsJsonObject("data").getAsJsonArray("list")) {
                // Matched on the exact content, which the nanoTime suffix makes unique.
                if (content.equals(c.getAsJsonObject().get("content").getAsString())) return c.getAsJsonObject();
            }
            // The failure message carries the whole reply, so it shows what the server did hold.
            throw new AssertionError("stubs/server holds no tip-off " + content + ": " + reply);
        }
    }

    private static Class<? extends Activity> activity(String name) throws ClassNotFoundException {
        // Class.forName throws if the name is unknown, and asSubclass throws ClassCastException if
        // the class is not an Activity.
        return Class.forName(name).asSubclass(Activity.class);
    }
}

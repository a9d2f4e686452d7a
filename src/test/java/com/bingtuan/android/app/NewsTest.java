/*
 * Walks the news reading flow under Robolectric. openArticleFromHome goes from launch to home,
 * taps the first channel's banner article and returns the detail's controller; the tests then
 * check its title and web body, post a comment after signing in, and praise and collect it. reopen
 * rebuilds the detail from the same intent, so what the second page shows must come from the
 * server rather than from the first page's state. Because Robolectric's WebView never finishes a
 * load, finishPages calls each web view client's onPageFinished by hand after every open.
 * ScreenWalkTest reuses ARTICLE, finishPages and the other package-visible helpers.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import cn.pelnevik.lib.views.comment.SuperEditText;
import cn.pelnevik.www.covermedia.ui.activity.LoginActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.fragment.CommentFragment;
import core.app.base.user.login.LoginManager;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Reading news: from the home list into an article, its comments, praise and collect. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class NewsTest {
    /** The first channel's first banner news (stubs/server seed.json, news 1): an image-text article. */
    static final String ARTICLE = "连队新貌：戈壁滩上建起智慧农场";
    /** A sentence of every seed article's body. */
    private static final String BODY = "这是替身服务器里的一篇正文";

    /**
     * Starts the server once for all tests of the class.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @After
    public void signedOutForTheNextTest() {
        // Runs after each test so the next starts signed out; the comment and collect flows expect
        // their first tap to lead to the login screen.
        LoginManager.getInstance().logout();
    }

    @Test
    public void tappingAFirstChannelNewsShowsItsTitleAndBody() throws Exception {
        ActivityController<NewsDetailActivity> detail = openArticleFromHome();
        View root = detail.get().getWindow().getDecorView();
        List<String> texts = AppDriver.visibleText(root);
        assertTrue("the detail shows " + texts, texts.contains(ARTICLE));
        // The first WebView in a depth-first search of the page holds the body.
        WebView body = find(root, WebView.class);
        assertNotNull("the body is shown in a web view", body);
        // The shadow keeps what was last passed to loadDataWithBaseURL, so the body must be loaded
        // that way for this check to see it.
        String html = shadowOf(body).getLastLoadDataWithBaseURL().data;
        assertTrue("the body shows " + html, html.contains(BODY));
    }

    @Test
    public void aSignedInReadersCommentIsStoredAndListedWithTheArticle() throws Exception {
        ActivityController<NewsDetailActivity> detail = openArticleFromHome();
        // Signed out, this tap leads to the login screen; after signing in, the second tap opens
        // the comment input.
        tapLater(detail.get().findViewById(R.id.left_control));
        signIn(detail);
        tapLater(detail.get().findViewById(R.id.left_control));
        String comment = "兵团人的智慧农场，点赞！";
        TextView count = detail.get().findViewById(R.id.comment_number);
        // The bar's count must be a plain integer, else parseInt throws and the test fails; with
        // 12 shown, 13 is expected after sending.
        int before = Integer.parseInt(count.getText().toString());
        // The input is searched for inside the dialog's own window, not the activity's.
        SuperEditText input = find(commentDialog(detail.get()).getWindow().getDecorView(), SuperEditText.class);
        input.setContent(comment);
        input.getTextViewSend().performClick();
        AppDriver.idle(1500);
        assertEquals("the bar counts the new comment", String.valueOf(before + 1), count.getText().toString());

        // The reopened detail's comment list comes from the server, so finding the comment there
        // shows it was stored.
        ActivityController<NewsDetailActivity> again = reopen(detail);
        tapLater(again.get().findViewById(R.id.comment_ic));
        View comments = commentPage(again.get());
        assertNotNull("the reopened article's comments show " + AppDriver.visibleText(comments), AppDriver.findText(comments, comment));
    }

    @Test
    public void praiseAndCollectAreKeptForTheArticle() throws Exception {
        ActivityController<NewsDetailActivity> detail = openArticleFromHome();
        View collect = detail.get().findViewById(R.id.collect);
        assertTrue("not collected yet", !collect.isSelected());
        // Tapping collect while signed out opens the login screen; the selected state is only
        // checked after signing in.
        tapLater(collect);
        signIn(detail);
        assertTrue("collected after signing in", collect.isSelected());

        TextView praise = detail.get().findViewById(R.id.praise_tips_tv);
        int before = Integer.parseInt(praise.getText().toString());
        // Clicked directly rather than with tapLater; the 1000 ms idle leaves room for the
        // server's answer.
        detail.get().findViewById(R.id.layout_thumb_circle).performClick();
        AppDriver.idle(1000);
        assertEquals(String.valueOf(before + 1), praise.getText().toString());

        ActivityController<NewsDetailActivity> again = reopen(detail);
        assertTrue("the reopened article is collected", again.get().findViewById(R.id.collect).isSelected());
        TextView praised = again.get().findViewById(R.id.praise_tips_tv);
        assertEquals("the reopened article counts the praise", String.valueOf(before + 1), praised.getText().toString());
        // A reopened, already praised article has no click listener on its praise control.
        assertTrue("a praised article takes no second praise", !again.get().findViewById(R.id.layout_thumb_circle).hasOnClickListeners());
    }

    /** Launcher, consent, splash, home; then a tap on the first channel's banner article. */
    static ActivityController<NewsDetailActivity> openArticleFromHome() throws Exception {
        ActivityController<? extends Activity> home = AppDriver.reachHome(true);
        // 3000 ms for the home's channel list to load before the article title is looked up.
        AppDriver.idle(3000);
        View title = AppDriver.findText(home.get().getWindow().getDecorView(), ARTICLE);
        assertNotNull("the home shows " + AppDriver.visibleText(home.get().getWindow().getDecorView()), title);
        // The banner's image shares a parent with the title and is the view that takes the click.
        View banner = ((View) title.getParent()).findViewById(R.id.imageView);
        banner.performClick();
        ActivityController<NewsDetailActivity> detail = AppDriver.open(home.get(), NewsDetailActivity.class);
        // Pauses the home as the system would with another activity on top.
        home.pause();
        AppDriver.idle(2000);
        finishPages(detail.get().getWindow().getDecorView());
        return detail;
    }

    /** Signs in on the login screen the detail opened (seed phone and password); back on the detail afterwards. */
    static void signIn(ActivityController<NewsDetailActivity> detail) {
        // Takes the login activity that the detail started; the detail is paused while login is on
        // top.
        ActivityController<LoginActivity> controller = AppDriver.open(detail.get(), LoginActivity.class);
        detail.pause();
        LoginActivity login = controller.get();
        AppDriver.signIn(login, "123456");
        assertTrue("the login screen closes", login.isFinishing());
        // Resuming the detail after login finishes lets its resume work run, as on returning from
        // the login screen.
        detail.resume();
        AppDriver.idle(500);
    }

    /** The article opened again as the app opened it (same intent): what it shows now comes from the server. */
    static ActivityController<NewsDetailActivity> reopen(ActivityController<NewsDetailActivity> detail) {
        // The old detail is paused and stopped, as when left, before a new one is built and set up
        // from the same intent.
        detail.pause().stop();
        ActivityController<NewsDetailActivity> again = Robolectric.buildActivity(NewsDetailActivity.class, detail.get().getIntent()).setup();
        AppDriver.idle(2000);
        finishPages(again.get().getWindow().getDecorView());
        return again;
    }

    /**
     * Robolectric's WebView loads nothing: as the browser engine would once the article's HTML is laid out, each web
     * view's client hears that its page finished.
     */
    static void finishPages(View root) {
        // A web view without a client is left alone.
        if (root instanceof WebView) {
            WebView web = (WebView) root;
            if (shadowOf(web).getWebViewClient() != null) shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) finishPages(group.getChildAt(i));
        }
        // The idle runs on every call, leaves included, so a tree of n views waits n times 300 ms.
        AppDriver.idle(300);
    }

    /** The article's comment page. */
    static View commentPage(FragmentActivity activity) {
        // The first CommentFragment among the activity's fragments; none fails the test with an
        // AssertionError.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentFragment) return f.getView();
        }
        throw new AssertionError("no comment page");
    }

    /** The comment input the detail shows. */
    private static Dialog commentDialog(FragmentActivity activity) {
        return AppDriver.shownDialogFragment(activity);
    }

    /** A tap, then time for the click debouncing to end and the app to answer. */
    static void tapLater(View v) {
        v.performClick();
        AppDriver.idle(500);
    }

    /**
     * Depth-first preorder: the view itself first, then each child's subtree in order; returns the
     * first match or null.
     */
    static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}

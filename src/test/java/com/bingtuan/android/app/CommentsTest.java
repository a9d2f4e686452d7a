/*
 * Opens the seeded article from home and signs in through NewsTest's helpers, then opens its
 * comment page and checks three things in turn. Tapping one's own comment only toasts. Liking
 * another reader's comment raises its count from 2 to 3. A reply sent through the input dialog
 * shows as "回复@", the author, a colon and the text. The article is then reopened, so the like and
 * the reply are read back from what the server kept rather than from the first screen's state.
 * Signing out after each test makes the next one start signed out.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.lib.views.comment.SuperEditText;
import core.app.base.user.login.LoginManager;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** An article's comments: a signed-in reader likes and answers another reader's comment, and may not reply to their own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class CommentsTest {
    /** seed.json: comments on news 1, one by another reader (2 likes) and one by the seed reader. */
    private static final String OTHERS = "智慧农场真不错，希望推广到更多连队。";
    /**
     * The other reader's display name, as it appears in a reply's prefix.
     */
    private static final String OTHER = "戈壁行者";
    private static final String REPLY = "同感，连队的年轻人都回来了。";
    private static final String OWN = "家乡的变化太大了！";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @After
    public void signedOutForTheNextTest() {
        LoginManager.getInstance().logout();
    }

    @Test
    public void aLikeAndAReplyOnAnotherReadersCommentAreKeptAndNoReplyToOnesOwn() throws Exception {
        ActivityController<NewsDetailActivity> detail = NewsTest.openArticleFromHome();
        NewsTest.tapLater(detail.get().findViewById(R.id.left_control));
        NewsTest.signIn(detail);
        NewsTest.tapLater(detail.get().findViewById(R.id.comment_ic));
        View comments = NewsTest.commentPage(detail.get());

        // One's own comment is tapped first; the expected result is only a toast, with no input
        // dialog opening.
        AppDriver.tap(AppDriver.findText(comments, OWN));
        AppDriver.idle(500);
        // Compared against the app's own string resource, so the check follows the app's wording.
        assertEquals("no reply to one's own comment", detail.get().getString(R.string.can_not_reply_self), AppDriver.latestToastText());

        View row = row(comments, OTHERS);
        TextView likes = row.findViewById(R.id.thumb_comment);
        likes.performClick();
        AppDriver.idle(1000);
        // The seed gives this comment 2 likes, so one click must read "3".
        assertEquals("the like counts", "3", likes.getText().toString());

        AppDriver.tap(AppDriver.findText(comments, OTHERS));
        AppDriver.idle(500);
        // Tapping another reader's comment opens a dialog fragment; its SuperEditText is found
        // inside that dialog's window.
        SuperEditText input = NewsTest.find(AppDriver.shownDialogFragment(detail.get()).getWindow().getDecorView(), SuperEditText.class);
        input.setContent(REPLY);
        input.getTextViewSend().performClick();
        AppDriver.idle(1500);
        assertNotNull("the comment page shows the reply " + AppDriver.visibleText(comments), AppDriver.findText(comments, "回复@" + OTHER + ":" + REPLY));

        // A new detail screen loads from the server, so the like and the reply below must come
        // from stored data.
        ActivityController<NewsDetailActivity> again = NewsTest.reopen(detail);
        View article = again.get().getWindow().getDecorView(); // the article lists its comments below its body
        assertEquals("the like is kept", "3", ((TextView) row(article, OTHERS).findViewById(R.id.thumb_comment)).getText().toString());
        assertNotNull("the reopened article shows the reply ", AppDriver.findText(article, "回复@" + OTHER + ":" + REPLY));
    }

    /** The comment row showing that text. */
    private static View row(View comments, String text) {
        // Walks up from the text through its parents until one contains a like count; that
        // ancestor is the comment row. The text must be shown inside such a row.
        View v = AppDriver.findText(comments, text);
        while (v.findViewById(R.id.thumb_comment) == null) v = (View) v.getParent();
        return v;
    }
}

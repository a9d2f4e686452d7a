package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import core.app.base.user.login.LoginManager;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** An article's comments: a signed-in reader likes another reader's comment, and may not reply to their own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class CommentsTest {
    /** seed.json: comments on news 1, one by another reader (2 likes) and one by the seed reader. */
    private static final String OTHERS = "智慧农场真不错，希望推广到更多连队。";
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
    public void aLikeOnAnotherReadersCommentIsKeptAndNoReplyToOnesOwn() throws Exception {
        ActivityController<NewsDetailActivity> detail = NewsTest.openArticleFromHome();
        NewsTest.tapLater(detail.get().findViewById(R.id.left_control));
        NewsTest.signIn(detail);
        NewsTest.tapLater(detail.get().findViewById(R.id.comment_ic));
        View comments = NewsTest.commentPage(detail.get());

        AppDriver.tap(AppDriver.findText(comments, OWN));
        AppDriver.idle(500);
        assertEquals("no reply to one's own comment", detail.get().getString(R.string.can_not_reply_self), AppDriver.latestToastText());

        View row = row(comments, OTHERS);
        TextView likes = row.findViewById(R.id.thumb_comment);
        likes.performClick();
        AppDriver.idle(1000);
        assertEquals("the like counts", "3", likes.getText().toString());

        ActivityController<NewsDetailActivity> again = NewsTest.reopen(detail);
        View article = again.get().getWindow().getDecorView(); // the article lists its comments below its body
        assertEquals("the like is kept", "3", ((TextView) row(article, OTHERS).findViewById(R.id.thumb_comment)).getText().toString());
    }

    /** The comment row showing that text. */
    private static View row(View comments, String text) {
        View v = AppDriver.findText(comments, text);
        while (v.findViewById(R.id.thumb_comment) == null) v = (View) v.getParent();
        return v;
    }
}

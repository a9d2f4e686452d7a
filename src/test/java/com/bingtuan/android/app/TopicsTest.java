/*
 * Checks topics from the community channel against the stub server: the topic list, following a
 * topic there, a topic's page and its follow button, voting, and the screens for a topic's rule
 * and news. openTopic opens a topic from its #-prefixed entry on the community page. drawableOf
 * reads which resource an image shows, which is how follow states are compared. Each test starts
 * signed out, so every follow or vote first passes through the sign-in screen.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import cn.pelnevik.www.covermedia.community.topic.home.TopicHomeActivity;
import cn.pelnevik.www.covermedia.community.topic.introduction.TopicIntroductionActivity;
import cn.pelnevik.www.covermedia.community.topic.list.TopicSetActivity;
import cn.pelnevik.www.covermedia.community.topic.special.TopicSpecialActivity;
import cn.pelnevik.www.covermedia.ui.activity.LoginActivity;
import core.app.base.user.login.LoginManager;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Topics from the community channel: the topic list and following there, a topic's page with its vote, rule and news. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class TopicsTest {
    /** In stubs/server's seed: three topics; the first has a rule, a two-item vote (3 : 2) and a news item. */
    private static final String TOPIC = "年夜饭晒一晒";
    private static final String OTHER_TOPIC = "我的家乡美";
    private static final String RULE_SHORT = "晒年夜饭，送新春祝福";
    private static final String RULE = "晒出你家年夜饭的照片，配一句新春祝福，带上话题发布即可参加。";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void signedOut() {
        LoginManager.getInstance().logout(); // the sign-in outlives a test in this JVM
    }

    @Test
    public void theTopicListNamesEachTopicAndFollowingOneThereShowsOnItsPageUntilUnfollowed() {
        Activity home = AppDriver.openCommunity();
        // The community page's "more" link opens the full topic list.
        AppDriver.tap(AppDriver.shownView(home.getWindow().getDecorView(), R.id.tv_community_more));
        Activity set = AppDriver.open(home, TopicSetActivity.class).get();
        AppDriver.idle(1500);
        List<String> texts = AppDriver.visibleText(set.getWindow().getDecorView());
        assertTrue("the list names each topic: " + texts, texts.containsAll(List.of(TOPIC, OTHER_TOPIC, "跑步打卡")));

        // following asks for the sign-in first, then follows
        View row = AppDriver.rowOf(AppDriver.findText(set.getWindow().getDecorView(), OTHER_TOPIC));
        AppDriver.tap(row.findViewById(R.id.img_follow));
        AppDriver.signIn(AppDriver.open(set, LoginActivity.class).get(), "123456");
        AppDriver.idle(1000);
        // The row is looked up again after the sign-in rather than reusing the earlier view, so
        // the check reads the row as it is shown now.
        row = AppDriver.rowOf(AppDriver.findText(set.getWindow().getDecorView(), OTHER_TOPIC));
        assertEquals("the row shows the topic followed", R.mipmap.ic_haoti_subscribed, drawableOf(row.findViewById(R.id.img_follow)));
        // Tapping the row's background opens the topic's page.
        AppDriver.tap(row.findViewById(R.id.item_bg));
        Activity topic = AppDriver.open(set, TopicHomeActivity.class).get();
        AppDriver.idle(1500);
        // The page and the list use different icons for the same followed state.
        assertEquals("its page shows it followed", R.mipmap.followed_noborder, drawableOf(topic.findViewById(R.id.iv_topic_header_status)));
        AppDriver.tap(topic.findViewById(R.id.iv_topic_header_status));
        AppDriver.idle(1000);
        assertEquals("a second tap unfollows", R.mipmap.unfollow_noborder, drawableOf(topic.findViewById(R.id.iv_topic_header_status)));

        // the server keeps it: the page opened again shows it unfollowed
        topic.finish();
        // With the page closed, the list beneath it is still open. The reopened page loads the
        // follow state afresh.
        AppDriver.tap(AppDriver.rowOf(AppDriver.findText(set.getWindow().getDecorView(), OTHER_TOPIC)).findViewById(R.id.item_bg));
        Activity again = AppDriver.open(set, TopicHomeActivity.class).get();
        AppDriver.idle(1500);
        assertEquals(R.mipmap.unfollow_noborder, drawableOf(again.findViewById(R.id.iv_topic_header_status)));
    }

    @Test
    public void votingInATopicAsksForTheSignInAndShowsTheNewShares() {
        Activity topic = openTopic(TOPIC);
        List<String> texts = AppDriver.visibleText(topic.getWindow().getDecorView());
        assertTrue("the vote shows its question and items: " + texts, texts.containsAll(List.of("年夜饭你更爱哪道菜？", "大盘鸡", "手抓饭")));
        // The check looks for 60%, which is the first item's share of the seeded 3 : 2 (3 of 5).
        assertTrue("no shares before voting: " + texts, !texts.contains("60%"));

        // The left button votes for the first item. While signed out it leads to the sign-in,
        // after which the vote is counted.
        AppDriver.tap(AppDriver.shownView(topic.getWindow().getDecorView(), R.id.tv_left_button));
        AppDriver.signIn(AppDriver.open(topic, LoginActivity.class).get(), "123456");
        AppDriver.idle(1500);
        texts = AppDriver.visibleText(topic.getWindow().getDecorView());
        // 3 + 1 of 6 votes for the first item, 2 of 6 for the second
        assertTrue("the vote shows the shares with this vote: " + texts, texts.contains("66%") && texts.contains("33%"));
        // shownView returns null once the buttons are no longer shown.
        assertEquals("and no vote buttons", null, AppDriver.shownView(topic.getWindow().getDecorView(), R.id.tv_left_button));
    }

    @Test
    public void aTopicsRuleAndItsMoreNewsOpenTheirOwnScreens() {
        Activity topic = openTopic(TOPIC);
        // The rule's short text is the tap target, and the whole rule shows on the next screen.
        AppDriver.tap(AppDriver.findText(topic.getWindow().getDecorView(), RULE_SHORT));
        Activity intro = AppDriver.open(topic, TopicIntroductionActivity.class).get();
        WebView web = intro.findViewById(R.id.ad_detail);
        // Robolectric's WebView shadow keeps the last data passed to loadDataWithBaseURL, which
        // must hold the whole rule.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue("the rule's page shows the whole rule: " + html, html.contains(RULE));

        // The topic page is still open beneath the introduction, so its more-news button can be
        // tapped next.
        AppDriver.tap(AppDriver.shownView(topic.getWindow().getDecorView(), R.id.btn_more_topic));
        Activity special = AppDriver.open(topic, TopicSpecialActivity.class).get();
        AppDriver.idle(1500);
        List<String> texts = AppDriver.visibleText(special.getWindow().getDecorView());
        assertTrue("the topic's news list: " + texts, texts.contains("话题｜你家的年夜饭有什么"));
    }

    private static Activity openTopic(String title) {
        Activity home = AppDriver.openCommunity();
        // Topics appear on the community page with a leading #.
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "#" + title));
        Activity topic = AppDriver.open(home, TopicHomeActivity.class).get();
        AppDriver.idleDrawing(topic.getWindow().getDecorView(), 1500);
        return topic;
    }

    private static int drawableOf(View image) {
        assertNotNull(image);
        // Fails on a missing view, and throws ClassCastException if the view is not an ImageView.
        // Otherwise it returns the resource id the drawable was created from, as Robolectric's
        // shadow records it.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }
}

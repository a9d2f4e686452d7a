/*
 * Robolectric tests of the community's circles, run against a server started once for the class.
 * They cover a circle's page and its dynamics, joining from that page and from the list of all
 * circles, the circle's topics list, and choosing a circle for a new dynamic. Each test starts
 * signed out, opens screens by tapping and then following the activity that should open, and signs
 * in when a join asks for it. Results are checked on screen or read straight from the server's
 * circle/data answer. Joins stay in the server's store between tests of the class.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import cn.pelnevik.module.community.circle.ui.activity.CircleDetailPageActivity;
import cn.pelnevik.module.community.circle.ui.activity.CircleListAllActivityPublishSelection;
import cn.pelnevik.module.community.circle.ui.activity.CircleSquareListActivity;
import cn.pelnevik.module.community.circle.ui.activity.CircleTopicActivity;
import cn.pelnevik.www.covermedia.ui.activity.LoginActivity;
import core.app.base.user.login.LoginManager;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A circle from the community channel: its page with its dynamics, and joining it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class CirclesTest {
    /** In stubs/server's seed: two circles, each with its dynamics; nobody has joined either. */
    private static final String CIRCLE = "生活圈";
    /**
     * A dynamic of the circle named by CIRCLE, while OTHER_CIRCLES_DYNAMIC belongs to the other
     * circle. Together they show the page filters its dynamics by circle.
     */
    private static final String CIRCLE_DYNAMIC = "手抓饭、大盘鸡，还有妈妈做的馕。";
    private static final String OTHER_CIRCLES_DYNAMIC = "今天跑了十公里，打卡！";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void signedOut() {
        LoginManager.getInstance().logout(); // the sign-in outlives a test in this JVM
    }

    @Test
    public void aCirclesPageListsItsDynamicsAndJoiningAsksForTheSignInThenCountsTheMember() {
        Activity home = AppDriver.openCommunity();
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), CIRCLE));
        Activity circle = AppDriver.open(home, CircleDetailPageActivity.class).get();
        View root = circle.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 2000);
        assertNotNull("the page names the circle", AppDriver.findText(root, CIRCLE));
        assertNotNull("its tab lists its dynamics", AppDriver.findText(root, CIRCLE_DYNAMIC));
        assertNull("and not another circle's", AppDriver.findText(root, OTHER_CIRCLES_DYNAMIC));
        TextView members = circle.findViewById(R.id.joinCount);
        // GONE means the page shows no member count while the circle has no members.
        assertEquals("no members shown yet", View.GONE, members.getVisibility());

        // Signed out, the join tap leads to the sign-in screen. The idle after the sign-in lets
        // the join request reach the server.
        AppDriver.tap(circle.findViewById(R.id.headerFollow));
        AppDriver.signIn(AppDriver.open(circle, LoginActivity.class).get(), "123456");
        AppDriver.idle(1500);

        // the server keeps the member: the page opened again counts them
        circle.finish();
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), CIRCLE));
        Activity again = AppDriver.open(home, CircleDetailPageActivity.class).get();
        AppDriver.idleDrawing(again.getWindow().getDecorView(), 2000);
        TextView count = again.findViewById(R.id.joinCount);
        assertEquals("the page counts the member", View.VISIBLE, count.getVisibility());
        // The format receives the count as the string "1", matching how the page fills it in.
        assertEquals(again.getString(R.string.joinCountFormat, "1"), count.getText().toString());
    }

    @Test
    public void aResultTheCirclePageGetsIsHandedToThePartnersAndThePageStays() {
        Activity home = AppDriver.openCommunity();
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), CIRCLE));
        Activity circle = AppDriver.open(home, CircleDetailPageActivity.class).get();
        AppDriver.idleDrawing(circle.getWindow().getDecorView(), 2000);
        // Hands the page a cancelled result with null data for request code 10103. The page must
        // neither finish nor lose its list.
        shadowOf(circle).callOnActivityResult(10103, Activity.RESULT_CANCELED, null); // a QQ share screen's answer
        AppDriver.idle(500);
        assertTrue("the page still shows", !circle.isFinishing()
                && AppDriver.findText(circle.getWindow().getDecorView(), CIRCLE_DYNAMIC) != null);
    }

    @Test
    public void theCirclesMoreListsTheCirclesWhereOneIsJoinedAndLeft() throws Exception {
        Activity home = AppDriver.openCommunity();
        AppDriver.tap(AppDriver.shownView(home.getWindow().getDecorView(), R.id.tv_more_circle));
        Activity square = AppDriver.open(home, CircleSquareListActivity.class).get();
        View root = square.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 2000);
        TextView row = AppDriver.findText(root, CIRCLE);
        assertNotNull("the list names the circle", row);
        assertNotNull("and the other one", AppDriver.findText(root, "运动圈"));
        // rowOf climbs from the circle's name to its list row, so the icon checked is that
        // circle's own join icon.
        ImageView join = AppDriver.rowOf(row).findViewById(R.id.iv_follow);
        // The join state is read from the drawable's source resource, which the Robolectric shadow
        // records.
        assertEquals("not joined: the join icon", R.mipmap.circle_icon_circle_unjoined, shadowOf(join.getDrawable()).getCreatedFromResId());

        AppDriver.tap(join);
        AppDriver.signIn(AppDriver.open(square, LoginActivity.class).get(), "123456");
        AppDriver.idleDrawing(root, 1500);
        assertEquals("joined", R.mipmap.circle_icon_circle_joined, shadowOf(join.getDrawable()).getCreatedFromResId());
        // The member count is asked from the server directly, so it does not rest on what the row
        // shows.
        assertEquals("the server counts the member", 1, members(1));
        // The user is now signed in, so the second tap leaves the circle without another sign-in.
        AppDriver.tap(join);
        AppDriver.idleDrawing(root, 1500);
        assertEquals("left", R.mipmap.circle_icon_circle_unjoined, shadowOf(join.getDrawable()).getCreatedFromResId());
        assertEquals("the server lets the member go", 0, members(1));
    }

    @Test
    public void aCirclesMoreTopicsListItsOwnTopics() {
        Activity home = AppDriver.openCommunity();
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), CIRCLE));
        Activity circle = AppDriver.open(home, CircleDetailPageActivity.class).get();
        AppDriver.idleDrawing(circle.getWindow().getDecorView(), 2000);
        RecyclerView sticky = circle.findViewById(R.id.stickyRecycler);
        // The last laid-out child of the sticky list is the entry after the topics. This depends
        // on all the topics being laid out at once.
        AppDriver.tap(sticky.getChildAt(sticky.getChildCount() - 1)); // the entry after the circle's topics
        Activity topics = AppDriver.open(circle, CircleTopicActivity.class).get();
        View root = topics.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 2000);
        List<String> texts = AppDriver.visibleText(root);
        // Substring matches let a topic shown inside a longer text still count. The third check
        // keeps the other circle's topic out.
        assertTrue("the circle's topics: " + texts, texts.stream().anyMatch(t -> t.contains("年夜饭晒一晒"))
                && texts.stream().anyMatch(t -> t.contains("我的家乡美")) && texts.stream().noneMatch(t -> t.contains("跑步打卡")));
    }

    @Test
    public void aDynamicPublishedToAChosenCircleIsListedInThatCircle() throws Exception {
        // Reuses CommunityTest's way to a publish screen with a user already signed in.
        Activity publish = CommunityTest.publishScreenSignedIn();
        AppDriver.tap(publish.findViewById(R.id.txt_circle));
        Activity choose = AppDriver.open(publish, CircleListAllActivityPublishSelection.class).get();
        AppDriver.idleDrawing(choose.getWindow().getDecorView(), 2000);
        AppDriver.tap(AppDriver.rowOf(AppDriver.findText(choose.getWindow().getDecorView(), "运动圈")));
        AppDriver.idle(500);
        // Picking a row closes the chooser and puts the circle's name on the publish screen.
        assertTrue("the choice closes", choose.isFinishing());
        assertEquals("运动圈", ((TextView) publish.findViewById(R.id.txt_circle)).getText().toString());

        // nanoTime makes the text unique, so a dynamic left by an earlier test or run cannot pass
        // the checks below.
        String text = "天池边上的晨跑 " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.edit_topic)).setText(text);
        publish.findViewById(R.id.btn_submit).performClick();
        AppDriver.idle(2000);
        assertTrue("the publish screen closes", publish.isFinishing());
        // circle_id=2 is the chosen 运动圈 and 1 is the other circle. Both are read from the server's
        // raw answer as text.
        assertTrue("the chosen circle lists it", AppDriver.post("circle/data", "circle_id=2").toString().contains(text));
        assertTrue("the other does not", !AppDriver.post("circle/data", "circle_id=1").toString().contains(text));
    }

    /** The members stubs/server counts in the circle. */
    private static int members(long circleId) throws Exception {
        // Reads data.join_num from the server's answer. A missing field throws here instead of
        // returning zero.
        return AppDriver.post("circle/data", "circle_id=" + circleId).getAsJsonObject("data").get("join_num").getAsInt();
    }
}

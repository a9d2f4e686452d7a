/*
 * Tests the community as a user reaches it: the home's community channel, a topic's page, the
 * pull-to-refresh state of the list, and publishing a dynamic with text, a picture or a place.
 * Results are checked on screen and also by asking the stub server directly through
 * AppDriver.post, so a change is proven to reach the server whatever the app displays. The sign-in
 * outlives a test, so each publishing test logs out first; publishScreenSignedIn then leads from
 * the channel's publish button through the sign-in to the publish screen. The place test sets
 * cover.location.* system properties and puts back their earlier values in a finally block.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The community: the 社区 channel of the home with its topics, circles and dynamics; a topic's page; likes and posts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class CommunityTest {
    /**
     * Activity classes named as strings and turned into classes with Class.forName where a test
     * waits for them.
     */
    private static final String TOPIC_HOME = "cn.pelnevik.www.covermedia.community.topic.home.TopicHomeActivity";
    private static final String LOGIN = "cn.pelnevik.www.covermedia.ui.activity.LoginActivity";
    private static final String PUBLISH = "cn.pelnevik.www.covermedia.community.dynamic.publish.PublishDynamicActivity";
    /** In stubs/server's seed: the community channel, a topic with its circle, and the topic's dynamic. */
    private static final String TOPIC = "年夜饭晒一晒";
    /** The topic as the community header shows it. */
    private static final String TOPIC_TAG = "#" + TOPIC;
    private static final String CIRCLE = "生活圈";
    private static final String TOPIC_DYNAMIC = "手抓饭、大盘鸡，还有妈妈做的馕。";
    /**
     * The server id of TOPIC_DYNAMIC, by which likeCount asks for its like count.
     */
    private static final long TOPIC_DYNAMIC_ID = 101;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void theCommunityChannelShowsTopicsCirclesAndDynamics() throws Exception {
        Activity home = reachHome();
        AppDriver.openCommunity(home);
        List<String> texts = AppDriver.visibleText(home.getWindow().getDecorView());
        // The header shows the topic with a leading #, so TOPIC_TAG is what is looked for.
        assertTrue("community shows the topic: " + texts, texts.contains(TOPIC_TAG));
        assertTrue("community shows the circle: " + texts, texts.contains(CIRCLE));
        assertTrue("community shows the dynamic: " + texts, texts.contains(TOPIC_DYNAMIC));
    }

    @Test
    public void aTopicsPageShowsItsDynamics() throws Exception {
        Activity home = reachHome();
        AppDriver.openCommunity(home);
        click(find(home.getWindow().getDecorView(), TOPIC_TAG));
        // follow waits up to 5000 ms for the topic page that home starts, and may return null,
        // hence the assertion.
        Activity topic = AppDriver.follow(home, Class.forName(TOPIC_HOME).asSubclass(Activity.class), 5000);
        assertNotNull("the topic opens its page", topic);
        AppDriver.idleDrawing(topic.getWindow().getDecorView(), 3000);
        List<String> header = AppDriver.visibleText(topic.getWindow().getDecorView());
        assertTrue("topic page shows its title: " + header, header.contains(TOPIC_TAG));
        // scrolling up folds the header away and brings the topic's list into view
        ((AppBarLayout) topic.findViewById(R.id.abl_topic_appbar)).setExpanded(false, false);
        AppDriver.idleDrawing(topic.getWindow().getDecorView(), 1000);
        List<String> texts = AppDriver.visibleText(topic.getWindow().getDecorView());
        assertTrue("topic page shows its dynamic: " + texts, texts.contains(TOPIC_DYNAMIC));
    }

    @Test
    public void theCommunityListAtItsTopWithTheHeaderOpenCanBePulledToRefresh() throws Exception {
        Activity home = reachHome();
        AppDriver.openCommunity(home);
        View root = home.getWindow().getDecorView();
        // the header folded away and opened again, the list still at its top
        AppBarLayout appBar = (AppBarLayout) AppDriver.shownView(root, R.id.abl_moment_appbar);
        // Folded and then opened again without animation, idling after each step so the layout can
        // react to the header's offset before the check.
        appBar.setExpanded(false, false);
        AppDriver.idleDrawing(root, 500);
        appBar.setExpanded(true, false);
        AppDriver.idleDrawing(root, 500);
        // The list must still accept a pull once the header is open again at the list's top.
        assertTrue("the list can be pulled to refresh", AppDriver.shownView(root, R.id.srl_moment_refresh).isEnabled());
    }

    @Test
    public void aSignedInUserPublishesADynamicAndLikesOne() throws Exception {
        // the sign-in outlives a test in this JVM: start signed out, as a fresh install does
        core.app.base.user.login.LoginManager.getInstance().logout();
        Activity publish = publishScreenSignedIn();
        // The nanoTime suffix makes the text unique, so earlier runs against the same server
        // cannot satisfy the checks below.
        String text = "今天的晚霞真好看 " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.edit_topic)).setText(text);
        publish.findViewById(R.id.btn_submit).performClick();
        AppDriver.idle(2000);
        assertTrue("the publish screen closes", publish.isFinishing());
        // The server's list is searched as one JSON string, so any field that holds the text is
        // enough.
        assertTrue("the server holds the new dynamic", AppDriver.post("community/list", "page_size=50&type=1&last_data_id=0").toString().contains(text));

        // the home list shows the new dynamic after a refresh, and a like reaches the server
        Activity home = AppDriver.follow(AppDriver.launchLauncher(), Class.forName(AppDriver.HOME).asSubclass(Activity.class), 15000);
        AppDriver.idle(2000);
        AppDriver.openCommunity(home);
        View root = home.getWindow().getDecorView();
        assertTrue("the list shows the new dynamic: " + AppDriver.visibleText(root), AppDriver.visibleText(root).contains(text));

        // The count is read before the tap, so the expected value is one more than whatever
        // earlier tests left.
        int likes = likeCount(TOPIC_DYNAMIC_ID);
        View item = AppDriver.rowOf(find(root, TOPIC_DYNAMIC));
        click(item.findViewById(R.id.ll_action_like_layout));
        AppDriver.idle(1500);
        assertEquals("the server counts the like", likes + 1, likeCount(TOPIC_DYNAMIC_ID));
        TextView likeText = item.findViewById(R.id.tv_action_like);
        // Only checks that the like text contains the new number, not that the text equals it.
        assertTrue("the list shows the new count: " + likeText.getText(), likeText.getText().toString().contains(String.valueOf(likes + 1)));
    }

    // ---- driving ----------------------------------------------------------------------------

    private static Activity reachHome() {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        return home;
    }

    /**
     * Fails with the missing text in the message instead of returning null.
     */
    private static View find(View root, String text) {
        View v = AppDriver.findText(root, text);
        assertNotNull("shown: " + text, v);
        return v;
    }

    private static void click(View v) {
        // Asserts first, so a missing view fails here rather than inside AppDriver.tap.
        assertNotNull("view to tap", v);
        AppDriver.tap(v);
        AppDriver.idle(500);
    }

    private static int likeCount(long dynamicId) throws IOException {
        // Walks data.dynamicInfo.like_num in the server's answer; a missing member makes this
        // throw instead of returning a count.
        JsonObject d = AppDriver.post("topic/dynamicDetail", "dynamic_id=" + dynamicId).getAsJsonObject("data").getAsJsonObject("dynamicInfo");
        return d.get("like_num").getAsInt();
    }

    @org.junit.Test
    public void aDynamicWithAPictureFromTheGalleryUploadsItAndPostsItsUrl() throws Exception {
        core.app.base.user.login.LoginManager.getInstance().logout();
        Activity publish = publishScreenSignedIn();
        androidx.recyclerview.widget.RecyclerView pick = publish.findViewById(R.id.imagePickView);
        AppDriver.idleDrawing(publish.getWindow().getDecorView(), 300);
        // The empty loop pops every activity already started for a result, so the one the picture
        // tap starts is the next one in the queue.
        while (org.robolectric.Shadows.shadowOf(publish).getNextStartedActivityForResult() != null) {
            // activities started for a result before the tap (the sign-in, the publish screen)
        }
        // The first cell of the pick grid is tapped to start picking a picture.
        AppDriver.tap(pick.getChildAt(0).findViewById(R.id.item_media_img));
        // the picture a person picks: a small PNG in the app's cache, handed back as the gallery does
        java.io.File picture = AppDriver.pickFromGallery(publish, "sunset.png", "image/png");

        String text = "晚霞照在天山上 " + System.nanoTime();
        ((android.widget.EditText) publish.findViewById(R.id.edit_topic)).setText(text);
        org.junit.Assert.assertTrue("the finished upload lets the dynamic be sent", publish.findViewById(R.id.btn_submit).isEnabled());
        publish.findViewById(R.id.btn_submit).performClick();
        AppDriver.idle(2000);
        org.junit.Assert.assertTrue("the publish screen closes", publish.isFinishing());
        com.google.gson.JsonObject dynamic = storedDynamic(text);
        String url = dynamic.get("pic_url").getAsString();
        // The URL must point at the stub server, whose address is read from the system property
        // the server sets.
        org.junit.Assert.assertTrue("the dynamic carries the picture's URL: " + dynamic, url.startsWith(System.getProperty(stubs.server.StubServer.SERVER_URL_PROPERTY)));
        // Fetches the picture back over that URL and compares it byte for byte with the file that
        // was picked; the try block closes the stream.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            org.junit.Assert.assertArrayEquals("that URL serves the picked picture", java.nio.file.Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }

    @org.junit.Test
    public void aDynamicCarriesThePlaceChosenNearTheLocationAndWithoutOneNoPlaceIsOffered() throws Exception {
        // The position the app sees is read from these properties, so clearing them leaves it
        // without a position and setting them gives it one.
        String prefix = "cover.location.";
        String[][] place = {{"latitude", "43.8256"}, {"longitude", "87.6168"}, {"province", "新疆维吾尔自治区"},
                {"city", "乌鲁木齐市"}, {"district", "天山区"}, {"street", "人民路"}, {"aoiName", "人民广场"}};
        // Earlier values are saved, null where a property was unset, for the finally block to put
        // back.
        java.util.Map<String, String> before = new java.util.HashMap<>();
        for (String[] p : place) before.put(p[0], System.getProperty(prefix + p[0]));
        try {
            for (String[] p : place) System.clearProperty(prefix + p[0]);
            core.app.base.user.login.LoginManager.getInstance().logout();
            Activity publish = publishScreenSignedIn();
            Class<? extends Activity> choose = cn.pelnevik.business.common.location.model.ChooseLocationActivity.class;

            // no position source: the place list offers nothing but its empty answer
            AppDriver.tap(publish.findViewById(R.id.txt_location));
            // Grants the permission that the tap asked for, so the place list can open.
            AppDriver.answerPermissions(publish, true);
            Activity picker = AppDriver.open(publish, choose).get();
            AppDriver.idle(1500);
            java.util.List<String> shown = AppDriver.visibleText(picker.getWindow().getDecorView());
            org.junit.Assert.assertTrue("without a position the list is empty: " + shown, shown.contains(picker.getString(R.string.empty)));
            // Closes the empty list before the second try, so the next open returns a new picker.
            picker.finish();

            // with one, the place there is offered; choosing it shows it and sends it with the dynamic
            for (String[] p : place) System.setProperty(prefix + p[0], p[1]);
            AppDriver.tap(publish.findViewById(R.id.txt_location));
            picker = AppDriver.open(publish, choose).get();
            AppDriver.idle(1500);
            shown = AppDriver.visibleText(picker.getWindow().getDecorView());
            org.junit.Assert.assertTrue("the list offers the city and the place: " + shown, shown.contains("乌鲁木齐市") && shown.contains("人民广场"));
            AppDriver.tap(AppDriver.findText(picker.getWindow().getDecorView(), "人民广场"));
            AppDriver.idle(500);
            org.junit.Assert.assertTrue("choosing closes the list", picker.isFinishing());
            // The chosen place's name is what the publish screen shows in its location field.
            org.junit.Assert.assertEquals("人民广场", ((android.widget.TextView) publish.findViewById(R.id.txt_location)).getText().toString());

            String text = "人民广场的鸽子 " + System.nanoTime();
            ((android.widget.EditText) publish.findViewById(R.id.edit_topic)).setText(text);
            publish.findViewById(R.id.btn_submit).performClick();
            AppDriver.idle(2000);
            org.junit.Assert.assertTrue("the publish screen closes", publish.isFinishing());
            // The place travels with the dynamic in the field named position.
            org.junit.Assert.assertEquals("the dynamic carries the place", "人民广场", storedDynamic(text).get("position").getAsString());
        } finally {
            for (String[] p : place) {
                // Clears a property that was unset before, instead of leaving the test's value for
                // later tests.
                if (before.get(p[0]) == null) System.clearProperty(prefix + p[0]);
                else System.setProperty(prefix + p[0], before.get(p[0]));
            }
        }
    }

    /** The community channel's publish button asks for the sign-in; signed in there, the publish screen opens. */
    static Activity publishScreenSignedIn() throws ClassNotFoundException {
        // Expects to start signed out: when already signed in, no sign-in screen follows and the
        // assertion below fails.
        Activity home = reachHome();
        AppDriver.openCommunity(home);
        click(AppDriver.shownView(home.getWindow().getDecorView(), R.id.iv_dynamic_list_publish));
        Activity login = AppDriver.follow(home, Class.forName(LOGIN).asSubclass(Activity.class), 3000);
        assertNotNull("publishing asks for the sign-in", login);
        // Signs in on the sign-in screen with the code 123456.
        AppDriver.signIn(login, "123456");
        Activity publish = AppDriver.follow(login, Class.forName(PUBLISH).asSubclass(Activity.class), 5000);
        assertNotNull("after the sign-in the publish screen opens", publish);
        return publish;
    }

    /** The dynamic of that text as stubs/server keeps it (asked directly, beside the app). */
    private static JsonObject storedDynamic(String content) throws IOException {
        // Reads only the first 50 type-1 dynamics from the start of the list; the match below is
        // on the exact content, unlike the contains check on the whole answer.
        JsonObject data = AppDriver.post("community/list", "page_size=50&type=1&last_data_id=0").getAsJsonObject("data");
        for (com.google.gson.JsonElement d : data.getAsJsonArray("dynamic")) {
            if (content.equals(d.getAsJsonObject().get("content").getAsString())) return d.getAsJsonObject();
        }
        throw new AssertionError("stubs/server holds no dynamic " + content);
    }
}

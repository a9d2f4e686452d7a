package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** The community: the 社区 channel of the home with its topics, circles and dynamics; a topic's page; likes and posts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class CommunityTest {
    private static final String TOPIC_HOME = "cn.pelnevik.www.covermedia.community.topic.home.TopicHomeActivity";
    private static final String LOGIN = "cn.pelnevik.www.covermedia.ui.activity.LoginActivity";
    private static final String PUBLISH = "cn.pelnevik.www.covermedia.community.dynamic.publish.PublishDynamicActivity";
    /** In stubs/server's seed: the community channel, a topic with its circle, and the topic's dynamic. */
    private static final String COMMUNITY = "社区";
    private static final String TOPIC = "年夜饭晒一晒";
    /** The topic as the community header shows it. */
    private static final String TOPIC_TAG = "#" + TOPIC;
    private static final String CIRCLE = "生活圈";
    private static final String TOPIC_DYNAMIC = "手抓饭、大盘鸡，还有妈妈做的馕。";
    private static final long TOPIC_DYNAMIC_ID = 101;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void theCommunityChannelShowsTopicsCirclesAndDynamics() throws Exception {
        Activity home = reachHome();
        openCommunity(home);
        List<String> texts = AppDriver.visibleText(home.getWindow().getDecorView());
        assertTrue("community shows the topic: " + texts, texts.contains(TOPIC_TAG));
        assertTrue("community shows the circle: " + texts, texts.contains(CIRCLE));
        assertTrue("community shows the dynamic: " + texts, texts.contains(TOPIC_DYNAMIC));
    }

    @Test
    public void aTopicsPageShowsItsDynamics() throws Exception {
        Activity home = reachHome();
        openCommunity(home);
        click(find(home.getWindow().getDecorView(), TOPIC_TAG));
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
    public void aSignedInUserPublishesADynamicAndLikesOne() throws Exception {
        // the sign-in outlives a test in this JVM: start signed out, as a fresh install does
        core.app.base.user.login.LoginManager.getInstance().logout();
        Activity home = reachHome();
        openCommunity(home);
        View root = home.getWindow().getDecorView();
        // publishing asks for the sign-in first
        click(shown(root, R.id.iv_dynamic_list_publish));
        Activity login = AppDriver.follow(home, Class.forName(LOGIN).asSubclass(Activity.class), 3000);
        assertNotNull("publishing asks for the sign-in", login);
        ((EditText) login.findViewById(R.id.tel)).setText("13800000001");
        ((EditText) login.findViewById(R.id.pass)).setText("123456");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.login).performClick();
        Activity publish = AppDriver.follow(login, Class.forName(PUBLISH).asSubclass(Activity.class), 5000);
        assertNotNull("after the sign-in the publish screen opens", publish);
        String text = "今天的晚霞真好看 " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.edit_topic)).setText(text);
        publish.findViewById(R.id.btn_submit).performClick();
        AppDriver.idle(2000);
        assertTrue("the publish screen closes", publish.isFinishing());
        assertTrue("the server holds the new dynamic", post("community/list", "page_size=50&type=1&last_data_id=0").toString().contains(text));

        // the home list shows the new dynamic after a refresh, and a like reaches the server
        home = AppDriver.follow(AppDriver.launchLauncher(), Class.forName(AppDriver.HOME).asSubclass(Activity.class), 15000);
        AppDriver.idle(2000);
        openCommunity(home);
        root = home.getWindow().getDecorView();
        assertTrue("the list shows the new dynamic: " + AppDriver.visibleText(root), AppDriver.visibleText(root).contains(text));

        int likes = likeCount(TOPIC_DYNAMIC_ID);
        View item = itemOf(find(root, TOPIC_DYNAMIC));
        click(item.findViewById(R.id.ll_action_like_layout));
        AppDriver.idle(1500);
        assertEquals("the server counts the like", likes + 1, likeCount(TOPIC_DYNAMIC_ID));
        TextView likeText = item.findViewById(R.id.tv_action_like);
        assertTrue("the list shows the new count: " + likeText.getText(), likeText.getText().toString().contains(String.valueOf(likes + 1)));
    }

    // ---- driving ----------------------------------------------------------------------------

    private static Activity reachHome() {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        return home;
    }

    /** Taps the 社区 channel in the home's channel tabs. */
    private static void openCommunity(Activity home) {
        View root = home.getWindow().getDecorView();
        click(find(root, COMMUNITY));
        AppDriver.idleDrawing(root, 3000);
    }

    /** The shown view of that id (other channels' pages hold views of the same ids). */
    private static View shown(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View root, String text) {
        View v = AppDriver.findText(root, text);
        assertNotNull("shown: " + text, v);
        return v;
    }

    private static void click(View v) {
        assertNotNull("view to tap", v);
        AppDriver.tap(v);
        AppDriver.idle(500);
    }

    /** The list row holding the view. */
    private static View itemOf(View v) {
        assertNotNull(v);
        View row = v;
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof androidx.recyclerview.widget.RecyclerView) return row;
            row = (View) p;
        }
        throw new AssertionError("not in a list");
    }

    private static int likeCount(long dynamicId) throws IOException {
        JsonObject d = post("topic/dynamicDetail", "dynamic_id=" + dynamicId).getAsJsonObject("data").getAsJsonObject("dynamicInfo");
        return d.get("like_num").getAsInt();
    }

    /** Asks stubs/server directly, as a check beside the app. */
    private static JsonObject post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(StubServer.SERVER_URL_PROPERTY) + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}

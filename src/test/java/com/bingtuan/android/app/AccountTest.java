/*
 * Robolectric tests that drive the app's account features through its screens against a stub
 * server, which is started once for the class. Each test reaches the my tab through AppDriver,
 * taps views, opens the next screen with AppDriver.open, and pauses or resumes activity
 * controllers the way the system would when one screen covers another. Sign-in state is read from
 * LoginManager.getInstance(), and it is cleared before and after every test. The feedback tests
 * check results in two places: on screen, and in the rows the stub server stored, which
 * StubServer.rows reads back. The last-but-one test combines NewsTest helpers with a LoginCallback
 * to check what happens after signing in.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import cn.pelnevik.lib.gallery.entity.LocalMedia;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import cn.pelnevik.www.covermedia.ui.activity.FeedBackMsgActivity;
import cn.pelnevik.www.covermedia.ui.activity.FeedbackActivity;
import cn.pelnevik.www.covermedia.ui.activity.LoginActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.SetActivity;
import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StubServer;

/** The user's account from the "my" tab: signing in, sending feedback, signing out (stubs/server's seed user). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class AccountTest {
    /**
     * This is the seed user's right password, so signIn with it is expected to succeed. The
     * wrong-password test passes a different six-digit string instead.
     */
    private static final String PASSWORD = "123456";
    /** The seed user's nickname (stubs/server seed.json). */
    private static final String NICKNAME = "晨读者";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    @After
    public void signedOutForTheNextTest() {
        LoginManager.getInstance().logout();
    }

    @Test
    public void signingInFromTheMyTabShowsTheNickname() throws Exception {
        ActivityController<? extends Activity> home = myTab();
        // signIn hands back the login screen so the test can check whether that screen finished.
        LoginActivity login = signIn(home, PASSWORD);
        assertTrue("the login screen closes", login.isFinishing());
        assertTrue("signed in", LoginManager.getInstance().isLogin());
        // The home activity is resumed, as it would be once the login screen closes, and the
        // nickname is looked for only after that.
        home.resume();
        AppDriver.idle(1500);
        assertTrue("the my tab shows " + myTabText(home.get()), myTabText(home.get()).contains(NICKNAME));
    }

    @Test
    public void aWrongPasswordShowsTheServersErrorAndStaysSignedOut() throws Exception {
        ActivityController<? extends Activity> home = myTab();
        // The login screen must stay open and show a toast, and nobody may end up signed in.
        LoginActivity login = signIn(home, "654321");
        assertEquals("账号或密码错误", AppDriver.latestToastText());
        assertFalse("the login screen stays", login.isFinishing());
        assertFalse("signed out", LoginManager.getInstance().isLogin());
    }

    @Test
    public void feedbackIsStoredAndShownInTheHistory() throws Exception {
        ActivityController<? extends Activity> home = myTab();
        mySetView(home.get()).findViewById(R.id.tab_help).performClick();
        ActivityController<FeedBackMsgActivity> history = AppDriver.open(home.get(), FeedBackMsgActivity.class);
        AppDriver.idle(1000);
        history.get().findViewById(R.id.btn_edit_feedback_layout).performClick();
        ActivityController<FeedbackActivity> form = AppDriver.open(history.get(), FeedbackActivity.class);
        // The history is paused while the form covers it. The resume below brings it back, and the
        // history is read only after that.
        history.pause();
        FeedbackActivity feedback = form.get();
        String content = "夜间模式下字有点小，希望能调大。";
        ((EditText) feedback.findViewById(R.id.et_content)).setText(content);
        // On this form, button_logout is the id of the submit button.
        View submit = feedback.findViewById(R.id.button_logout);
        // The submit button is enabled only when there is content and a type has been chosen. Here
        // the text is set but no type is, so the button stays off until choice_2 is tapped.
        assertFalse("no type chosen: the submit button is off", submit.isEnabled());
        feedback.findViewById(R.id.choice_2).performClick();
        assertTrue("content and type: the submit button is on", submit.isEnabled());
        submit.performClick();
        AppDriver.idle(1500);
        assertTrue("the feedback screen closes after the server took it", feedback.isFinishing());
        history.resume();
        AppDriver.idle(1500);
        List<String> texts = AppDriver.visibleText(history.get().getWindow().getDecorView());
        assertTrue("the history shows " + texts, texts.contains(content));
    }

    @Test
    public void feedbackSendsThePicturesLeftAfterOneIsTakenOut() throws Exception {
        ActivityController<? extends Activity> home = myTab();
        mySetView(home.get()).findViewById(R.id.tab_help).performClick();
        ActivityController<FeedBackMsgActivity> history = AppDriver.open(home.get(), FeedBackMsgActivity.class);
        AppDriver.idle(1000);
        history.get().findViewById(R.id.btn_edit_feedback_layout).performClick();
        ActivityController<FeedbackActivity> form = AppDriver.open(history.get(), FeedbackActivity.class);
        history.pause();
        FeedbackActivity feedback = form.get();
        // three pictures fill the slots from the right; the first one picked is taken out, and a fourth is picked
        Set<String> left = new HashSet<>();
        pickPicture(feedback, R.id.iv_pic3, 0);
        left.add(pickPicture(feedback, R.id.iv_pic2, 1));
        left.add(pickPicture(feedback, R.id.iv_pic1, 2));
        feedback.findViewById(R.id.pic3_del).performClick();
        AppDriver.idle(300);
        left.add(pickPicture(feedback, R.id.iv_pic1, 3));
        ((EditText) feedback.findViewById(R.id.et_content)).setText("图片里是夜间模式下的字。");
        feedback.findViewById(R.id.choice_2).performClick();
        feedback.findViewById(R.id.button_logout).performClick();
        AppDriver.idle(3000);
        assertTrue("the feedback screen closes after the server took it", feedback.isFinishing());
        // The last feedbacks row is taken to be this test's submission. Each URL in its img_url
        // array is downloaded and Base64-encoded. Comparing sets ignores the upload order, and it
        // fails if picture 0 was still sent.
        List<JsonObject> sent = StubServer.rows("feedbacks");
        Set<String> served = new HashSet<>();
        for (JsonElement url : sent.get(sent.size() - 1).getAsJsonArray("img_url")) {
            try (InputStream in = new URL(url.getAsString()).openStream()) {
                served.add(Base64.getEncoder().encodeToString(in.readAllBytes()));
            }
        }
        assertEquals("the server holds the three pictures left", left, served);
    }

    /** Taps the picture slot, picks a small picture of its own in the gallery; the picture's bytes (Base64). */
    private static String pickPicture(FeedbackActivity feedback, int slot, int n) throws Exception {
        // Each picture is a square of side 4 + n, so every picture's bytes differ and the sets can
        // tell them apart. For example, n = 0 gives 4×4 and n = 3 gives 7×7.
        File picture = new File(feedback.getCacheDir(), "picked_" + n + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4 + n, 4 + n, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        feedback.findViewById(slot).performClick();
        AppDriver.idle(300);
        // The slot's click is expected to have started an activity for a result. The test answers
        // that intent with RESULT_OK and an "extra_result_media" list that holds one LocalMedia
        // pointing at the file written above.
        ShadowActivity.IntentForResult gallery = shadowOf(feedback).getNextStartedActivityForResult();
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        media.setRealPathUri(Uri.fromFile(picture).toString());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(feedback).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        AppDriver.idle(500);
        // This is read back from the same file, so it is the byte string the server is expected to
        // serve for this picture.
        return Base64.getEncoder().encodeToString(Files.readAllBytes(picture.toPath()));
    }

    @Test
    public void signingOutFromTheSettingsShowsTheSignedOutMyTab() throws Exception {
        ActivityController<? extends Activity> home = myTab();
        signIn(home, PASSWORD);
        home.resume();
        AppDriver.idle(1500);
        assertTrue(myTabText(home.get()).contains(NICKNAME));
        // item_my_set opens the settings. The home activity is then paused because the settings
        // cover it.
        mySetView(home.get()).findViewById(R.id.item_my_set).performClick();
        ActivityController<SetActivity> settings = AppDriver.open(home.get(), SetActivity.class);
        home.pause();
        settings.get().findViewById(R.id.item_logout).performClick();
        AppDriver.idle(500);
        assertTrue("the settings close", settings.get().isFinishing());
        assertFalse("signed out", LoginManager.getInstance().isLogin());
        // After the settings finish, home is resumed. The my tab must then show the default
        // nickname string from resources and not the seed nickname.
        home.resume();
        AppDriver.idle(1500);
        List<String> texts = myTabText(home.get());
        assertFalse("the my tab shows " + texts, texts.contains(NICKNAME));
        assertTrue("the my tab shows " + texts, texts.contains(home.get().getString(R.string.text_nickname_default)));
    }

    @Test
    public void anActionThatAskedForTheSignInHappensAfterItWhileAnotherListenerWaitsToo() throws Exception {
        ActivityController<NewsDetailActivity> detail = NewsTest.openArticleFromHome();
        // A one-element array lets the anonymous callback record that run() was called.
        boolean[] heard = {false};
        // This extra listener is registered before the collect tap. The test checks that the
        // callback fires and that the collect still happens, shown by the view becoming selected.
        LoginManager.getInstance().addLoginCallback(new LoginCallback() {
            @Override
            public void run() {
                heard[0] = true;
            }

            @Override
            public void cancel() {
            }
        });
        View collect = detail.get().findViewById(R.id.collect);
        NewsTest.tapLater(collect);
        NewsTest.signIn(detail);
        assertTrue("the other listener heard the sign-in", heard[0]);
        assertTrue("the collect tapped before signing in is done after it", collect.isSelected());
    }

    private static ActivityController<? extends Activity> myTab() {
        return AppDriver.reachMyTab();
    }

    /** Taps the nickname on the my tab, which opens the login screen, and signs in there with the seed phone. */
    private static LoginActivity signIn(ActivityController<? extends Activity> home, String password) {
        LoginActivity login = loginScreen(home);
        AppDriver.signIn(login, password);
        return login;
    }

    /** The login screen that a tap on the my tab's nickname opens. */
    private static LoginActivity loginScreen(ActivityController<? extends Activity> home) {
        return AppDriver.loginFromMyTab(home);
    }

    private static View mySetView(Activity home) {
        return AppDriver.myTabView(home);
    }

    private static List<String> myTabText(Activity home) {
        return AppDriver.visibleText(mySetView(home));
    }

    /**
     * WeChat, QQ and Weibo on the login screen of a device without those apps: WeChat tells that it is not installed,
     * each sign-in fails, and no one is signed in.
     */
    @Test
    public void aPartnerSignInWithoutThePartnerAppFailsAndSignsNoOneIn() throws Exception {
        LoginActivity login = loginScreen(myTab());
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // Each partner button is tried in turn. ShadowToast.reset before each tap makes the
        // latest-toast and shown-toasts checks refer only to that tap.
        for (int partner : new int[]{R.id.wechat, R.id.qq, R.id.weibo}) {
            ShadowToast.reset();
            login.findViewById(partner).performClick();
            AppDriver.idle(500);
            assertEquals("登录失败", AppDriver.latestToastText());
            if (partner == R.id.wechat) {
                // The first toast shown since the reset has its own view, and its tv_toast_msg
                // text carries the not-installed tip.
                TextView tip = shadowOf(login.getApplication()).getShownToasts().get(0).getView().findViewById(R.id.tv_toast_msg);
                assertEquals("未安装微信!", tip.getText().toString());
            }
        }
        assertFalse("the login screen stays", login.isFinishing());
        assertFalse("signed out", LoginManager.getInstance().isLogin());
    }
}

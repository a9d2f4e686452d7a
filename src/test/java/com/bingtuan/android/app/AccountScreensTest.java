/*
 * Robolectric end-to-end tests that drive the account screens against the local stub server and
 * its seed user. They cover password reset and unregistering by SMS code, profile edits, invite
 * codes, and an article's registration consent. AppDriver navigates the screens, waits with idle
 * and reads toasts and visible text. StubServer is asked which SMS code it sent, so the test can
 * type the real code after a wrong one. The server is started once for the class, and every test
 * ends signed out through the shared LoginManager.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import cn.pelnevik.lib.gallery.entity.LocalMedia;
import cn.pelnevik.www.covermedia.ui.activity.NicknameModifyActivity;
import cn.pelnevik.www.covermedia.ui.activity.PasswordModifyActivity;
import org.robolectric.shadows.ShadowActivity;
import cn.pelnevik.www.covermedia.ui.activity.AccountUnregisterActivity;
import cn.pelnevik.www.covermedia.ui.activity.CoverAuthorizeActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.ForgetPasswordActivity;
import cn.pelnevik.www.covermedia.ui.activity.InviteNewActivity;
import cn.pelnevik.www.covermedia.ui.activity.LoginActivity;
import cn.pelnevik.www.covermedia.ui.activity.ProfileActivity;
import cn.pelnevik.www.covermedia.ui.activity.SetActivity;
import core.app.base.user.login.LoginManager;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** The account screens that take an SMS code from stubs/server: a forgotten password, unregistering. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class AccountScreensTest {
    /** The seed user (stubs/server seed.json). */
    private static final String PHONE = "13800000001";

    /**
     * Runs before any test of this class, so every test talks to an already running server.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /**
     * LoginManager is reached through getInstance and outlives a single test. Signing out here
     * keeps one test's session from letting the next skip the login screen.
     */
    @After
    public void signedOutForTheNextTest() {
        LoginManager.getInstance().logout();
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCodeAndAWrongCodeIsRefused() throws InterruptedException {
        ActivityController<? extends Activity> home = AppDriver.reachMyTab();
        LoginActivity login = AppDriver.loginFromMyTab(home);
        login.findViewById(R.id.forgetPassword).performClick();
        ForgetPasswordActivity forget = AppDriver.open(login, ForgetPasswordActivity.class).get();
        ((EditText) forget.findViewById(R.id.tel)).setText(PHONE);
        forget.findViewById(R.id.getCode).performClick();
        // Waits a second so the code request completes before the server is asked which code it
        // sent to the seed phone.
        AppDriver.idle(1000);
        String code = StubServer.sentCode(PHONE);
        assertNotNull("the server sent a code", code);
        // The success toast proves the app saw the request succeed, not just that the server
        // produced a code.
        assertEquals(forget.getString(R.string.sms_send_success), AppDriver.latestToastText());
        ((EditText) forget.findViewById(R.id.pass)).setText("abc123");
        ((EditText) forget.findViewById(R.id.auth_code)).setText(code.equals("000000") ? "111111" : "000000");
        // Submit turns on only once phone, code and password are all filled, so it is checked
        // before the first tap.
        assertTrue("phone, code and password turn submit on", forget.findViewById(R.id.submit).isEnabled());
        // The wrong code is chosen so it can never match the real one. If the server sent 000000,
        // the test types 111111; otherwise it types 000000.
        forget.findViewById(R.id.submit).performClick();
        AppDriver.idle(1000);
        // The server's wrong-code message comes back as a toast. The form must stay open so the
        // real code can be retried in the same form.
        assertEquals("验证码错误", AppDriver.latestToastText());
        assertFalse("the form stays", forget.isFinishing());
        ((EditText) forget.findViewById(R.id.auth_code)).setText(code);
        forget.findViewById(R.id.submit).performClick();
        AppDriver.idle(1000);
        assertTrue("the form closes once the password is reset", forget.isFinishing());
        // The login screen stays on the stack under the finished reset form, so both sign-ins
        // reuse it. The seed password 123456 must now fail.
        AppDriver.signIn(login, "123456");
        assertFalse("the old password no longer signs in", LoginManager.getInstance().isLogin());
        Thread.sleep(1000); // the login button takes one tap a second (real time)
        AppDriver.signIn(login, "abc123");
        assertTrue("the new password signs in", LoginManager.getInstance().isLogin());
    }

    @Test
    public void unregisteringTakesTheSmsCodeAndRemovesTheAccount() {
        ActivityController<? extends Activity> home = AppDriver.signedInMyTab();
        AppDriver.myTabView(home.get()).findViewById(R.id.item_my_set).performClick();
        SetActivity settings = AppDriver.open(home.get(), SetActivity.class).get();
        settings.findViewById(R.id.item_unregister).performClick();
        AccountUnregisterActivity unregister = AppDriver.open(settings, AccountUnregisterActivity.class).get();
        AppDriver.idle(1000);
        // One second in, the unregister button is still off. The test then waits 10.5 s more and
        // taps it, so it relies on the button being on by about 11.5 s.
        assertFalse("the button waits while the note is read", unregister.findViewById(R.id.unregister_btn).isEnabled());
        AppDriver.idle(10500);
        unregister.findViewById(R.id.unregister_btn).performClick();
        AppDriver.idle(100);
        unregister.findViewById(R.id.getCode).performClick();
        AppDriver.idle(1000);
        String code = StubServer.sentCode(PHONE);
        assertNotNull("the server sent a code", code);
        EditText codeField = unregister.findViewById(R.id.auth_code);
        // Same guaranteed-wrong code as in the reset test: 111111 if the server sent 000000,
        // otherwise 000000.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        unregister.findViewById(R.id.submit).performClick();
        AppDriver.idle(1000);
        assertEquals("验证码错误", AppDriver.latestToastText());
        // A refused code must leave the session untouched.
        assertTrue("still signed in", LoginManager.getInstance().isLogin());
        codeField.setText(code);
        unregister.findViewById(R.id.submit).performClick();
        AppDriver.idle(1000);
        // A correct code does not remove the account at once. It opens a dialog, and only its left
        // button, tapped after another 10.5 s, signs out.
        Dialog confirm = AppDriver.latestDialog();
        assertTrue("a last confirmation shows", confirm != null && confirm.isShowing());
        AppDriver.idle(10500);
        confirm.findViewById(R.id.dialog_bind_account_left_btn).performClick();
        AppDriver.idle(1500);
        assertFalse("signed out", LoginManager.getInstance().isLogin());
        // Home was paused under the settings and unregister screens. Resuming it lets the my tab
        // show its signed-out state before its nickname is tapped to reach login again.
        home.resume();
        LoginActivity again = AppDriver.loginFromMyTab(home);
        AppDriver.signIn(again, "123456");
        // The seed password that worked before now fails, because the account itself was removed,
        // not just the session.
        assertFalse("the account is gone", LoginManager.getInstance().isLogin());
    }

    /** Signed in from the "my" tab; after that the app opens the profile, as the seed user's profile lacks an age. */
    private static ProfileActivity signedInProfile(ActivityController<? extends Activity> home) {
        LoginActivity login = AppDriver.loginFromMyTab(home);
        AppDriver.signIn(login, "123456");
        // Nothing here taps towards the profile. The test relies on the app opening
        // ProfileActivity by itself right after sign-in.
        return AppDriver.open(login, ProfileActivity.class).get();
    }

    @Test
    public void theProfileChangesNicknameAvatarAndPassword() throws Exception {
        ActivityController<? extends Activity> home = AppDriver.reachMyTab();
        ProfileActivity profile = signedInProfile(home);
        profile.findViewById(R.id.box_nickname).performClick();
        NicknameModifyActivity nickname = AppDriver.open(profile, NicknameModifyActivity.class).get();
        EditText name = nickname.findViewById(R.id.nickname);
        // A one-character nickname is refused with the invalid-format toast. The assert follows
        // with no idle, so the refusal has to come straight from the tap.
        name.setText("a");
        nickname.findViewById(R.id.buttonComplete).performClick();
        assertEquals(nickname.getString(R.string.involid_format), AppDriver.latestToastText());
        name.setText("天山雪");
        AppDriver.idle(100);
        nickname.findViewById(R.id.buttonComplete).performClick();
        AppDriver.idle(1500);
        assertTrue("the nickname screen closes", nickname.isFinishing());
        // The profile, still alive under the closed nickname screen, must already show the new
        // name.
        assertEquals("天山雪", ((TextView) profile.findViewById(R.id.textView_nickname)).getText().toString());

        // the avatar: a picture picked in the gallery (cropped) is uploaded and becomes the user's avatar
        File picture = new File(profile.getCacheDir(), "avatar_crop.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED); // as on a phone
        // Kept so the check below proves the avatar actually changed, not that it already pointed
        // at the server.
        String before = LoginManager.getInstance().getUserInfo().getAvatar();
        profile.findViewById(R.id.box_avatar).performClick();
        AppDriver.idle(1000);
        // The avatar tap launches the gallery for a result. The test answers that request itself
        // with RESULT_OK and an extra_result_media list holding the one picture.
        ShadowActivity.IntentForResult gallery = shadowOf(profile).getNextStartedActivityForResult();
        assertNotNull("the avatar opens the gallery", gallery);
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        media.setCropImagePath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        AppDriver.idle(3000);
        String avatar = LoginManager.getInstance().getUserInfo().getAvatar();
        // The new avatar must differ from the old one and start with the stub server's base
        // address, read from the system property named by StubServer.SERVER_URL_PROPERTY.
        assertTrue("the avatar is the uploaded picture: " + avatar, !avatar.equals(before) && avatar.startsWith(System.getProperty(StubServer.SERVER_URL_PROPERTY)));
        // Downloads the avatar and demands byte-for-byte equality with the PNG written above, so
        // any re-encoding on the way would fail here.
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals("the server serves the picked picture", Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }

        profile.findViewById(R.id.box_password_modify).performClick();
        PasswordModifyActivity password = AppDriver.open(profile, PasswordModifyActivity.class).get();
        ((EditText) password.findViewById(R.id.editText_oldPassword)).setText("654321");
        ((EditText) password.findViewById(R.id.editText_newPassword)).setText("abc123");
        ((EditText) password.findViewById(R.id.editText_confirmPassword)).setText("abc124");
        // With old 654321, new abc123 and confirmation abc124, the first tap is refused for the
        // mismatch. The assert follows with no idle, so the mismatch is checked before anything
        // reaches the server.
        password.findViewById(R.id.buttonComplete).performClick();
        assertEquals(password.getString(R.string.text_confirm_password_error), AppDriver.latestToastText());
        ((EditText) password.findViewById(R.id.editText_confirmPassword)).setText("abc123");
        AppDriver.idle(100);
        password.findViewById(R.id.buttonComplete).performClick();
        AppDriver.idle(1000);
        // With matching passwords the server now rejects the wrong old one. Only the seed password
        // 123456 then closes the screen.
        assertEquals("原密码错误", AppDriver.latestToastText());
        ((EditText) password.findViewById(R.id.editText_oldPassword)).setText("123456");
        password.findViewById(R.id.buttonComplete).performClick();
        AppDriver.idle(1000);
        assertTrue("the password screen closes", password.isFinishing());
    }

    @Test
    public void anInviteCodeFromAnotherUserIsActivatedAndAnEmptyOrOwnCodeIsRefused() {
        ActivityController<? extends Activity> home = AppDriver.signedInMyTab();
        AppDriver.tap(AppDriver.myTabView(home.get()).findViewById(R.id.item_invite_code));
        InviteNewActivity invite = AppDriver.open(home.get(), InviteNewActivity.class).get();
        AppDriver.idle(1000);
        // An empty code is refused with a prompt toast, asserted without idling, so no request is
        // needed for it.
        invite.findViewById(R.id.invite_code_active).performClick();
        assertEquals("请输入推广码", AppDriver.latestToastText());
        EditText code = invite.findViewById(R.id.invite_code_input_et);
        code.setText("INV1"); // the seed user's own code
        AppDriver.idle(100);
        invite.findViewById(R.id.invite_code_active).performClick();
        AppDriver.idle(1000);
        // The user's own code is sent to the server and refused there, which is why this assert
        // waits a second first.
        assertEquals("邀请码无效", AppDriver.latestToastText());
        code.setText("INV2");
        AppDriver.idle(100);
        invite.findViewById(R.id.invite_code_active).performClick();
        AppDriver.idle(1000);
        // A valid code swaps the form for the activated panel and hides the input, so no second
        // code can be typed.
        assertEquals("activated", View.VISIBLE, invite.findViewById(R.id.invite_code_activated_ll).getVisibility());
        assertEquals("no more input", View.GONE, code.getVisibility());
    }

    /**
     * An article's registration item (seed news 8's medical service) asks for the sign-in, then for the consent to share
     * the user's details; confirming (only once ticked) opens the service with the user's phone, and the consent is kept.
     */
    @Test
    public void anArticlesRegistrationAsksForTheSignInAndTheConsentThenOpensTheServiceWithThePhone() {
        // Home is given 2 s to load its feed before the channel is opened and the headline is
        // searched for by its text.
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        AppDriver.openChannel(home, "要闻");
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "师市召开经济工作会议"));
        NewsDetailActivity detail = AppDriver.open(home, NewsDetailActivity.class).get();
        // idleDrawing lets the article render before the registration image is looked up, since it
        // appears only once drawn.
        AppDriver.idleDrawing(detail.getWindow().getDecorView(), 2000);
        View registration = AppDriver.shownView(detail.getWindow().getDecorView(), R.id.bg_img_view);
        assertNotNull("the article shows its registration item", registration);
        AppDriver.tap(registration);
        // Tapping while signed out asks for a sign-in first. The consent screen is expected to
        // open only after signInWhenAsked completes it.
        AppDriver.signInWhenAsked(detail);
        CoverAuthorizeActivity consent = AppDriver.open(detail, CoverAuthorizeActivity.class).get();
        AppDriver.idle(500);
        String texts = String.valueOf(AppDriver.visibleText(consent.getWindow().getDecorView()));
        assertTrue("the service and what it gets: " + texts, texts.contains("健康预约挂号") && texts.contains("你的手机号"));
        View confirm = consent.findViewById(R.id.btn_confirm);
        // Confirm stays off until the checkbox is ticked. Tick then confirm is the one order that
        // opens the service.
        assertFalse("the confirmation waits for the agreement", confirm.isEnabled());
        consent.findViewById(R.id.img_checkbox).performClick();
        confirm.performClick();
        // The start is read from the application's shadow, because the consent screen starts the
        // service and then finishes itself.
        Intent service = shadowOf(consent.getApplication()).getNextStartedActivity();
        assertEquals(NewActiveContainerActivity.class.getName(), service.getComponent().getClassName());
        // The service URL must carry the seed phone as the patienttelephone value, which is the
        // detail the consent named.
        assertTrue("the service gets the phone: " + service.getStringExtra("URL"), service.getStringExtra("URL").contains("patienttelephone=" + PHONE));
        assertTrue(consent.isFinishing());
        AppDriver.tap(registration);
        // With consent stored, a second tap still opens the consent screen, but it finishes at
        // once and passes straight through.
        assertTrue("agreed once, the next tap goes straight to the service", AppDriver.open(detail, CoverAuthorizeActivity.class).get().isFinishing());
    }
}

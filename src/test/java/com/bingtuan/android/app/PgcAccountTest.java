package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import cn.pelnevik.www.covermedia.ui.activity.HaotiCategoryActivity;
import cn.pelnevik.www.covermedia.ui.activity.HaotiHomeActivity;
import cn.pelnevik.www.covermedia.ui.activity.LoginActivity;
import cn.pelnevik.www.covermedia.ui.activity.haoti.apply.HaotiApplyActivity;
import cn.pelnevik.www.covermedia.ui.activity.haoti.apply.HaotiCertificationSubmitActivity;
import core.app.base.user.login.LoginManager;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** PGC accounts (the home's account tab): an account's page, following it, the categories, applying, managing, publishing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class PgcAccountTest {
    /** The home's tab of accounts (ChannelContainerFragment of type 3, HaotiChannelFragment). */
    private static final int ACCOUNT_TAB = 3;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @After
    public void signedOutForTheNextTest() {
        LoginManager.getInstance().logout();
    }

    /**
     * The account tab lists the accounts (seed.json accounts); one's page shows its news; following asks for the
     * sign-in, then follows and unfollows (the fan count moves); following one's own account is refused; "more" lists
     * the accounts by category.
     */
    @Test
    public void anAccountsPageShowsItsNewsAndIsFollowedAndUnfollowed() throws Exception {
        Activity home = accountTab();
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "丝路观察"));
        Activity page = AppDriver.open(home, HaotiHomeActivity.class).get();
        AppDriver.idle(2000);
        View root = page.getWindow().getDecorView();
        List<String> texts = AppDriver.visibleText(root);
        assertTrue("the page shows the account and its news: " + texts,
                texts.contains("记录丝路上的人和事") && texts.contains("号外｜沙漠边的咖啡馆"));
        assertTrue(texts.toString(), texts.contains(page.getString(R.string.haoti_home_count, "1", "20")));

        AppDriver.tap(AppDriver.shownView(root, R.id.iv_haoti_status));
        LoginActivity login = AppDriver.open(page, LoginActivity.class).get();
        AppDriver.signIn(login, "123456");
        // Signed in, the follow that asked for it goes on.
        assertTrue("followed: one fan more", AppDriver.visibleText(root).contains(page.getString(R.string.haoti_home_count, "1", "21")));
        AppDriver.tap(AppDriver.shownView(root, R.id.iv_haoti_status));
        AppDriver.idle(2000);
        assertTrue("unfollowed: one fan less", AppDriver.visibleText(root).contains(page.getString(R.string.haoti_home_count, "1", "20")));
        page.finish();

        // The signed-in user owns 新闻编辑部 (owner_user_id 1): the app refuses to follow it.
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "新闻编辑部"));
        Activity own = AppDriver.open(home, HaotiHomeActivity.class).get();
        AppDriver.idle(2000);
        AppDriver.tap(AppDriver.shownView(own.getWindow().getDecorView(), R.id.iv_haoti_status));
        AppDriver.idle(1000);
        assertEquals(own.getString(R.string.no_follow_self), AppDriver.latestToastText());
        own.finish();

        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), home.getString(R.string.haoti_more)));
        Activity categories = AppDriver.open(home, HaotiCategoryActivity.class).get();
        AppDriver.idle(2000);
        texts = AppDriver.visibleText(categories.getWindow().getDecorView());
        assertTrue("the categories and the first one's accounts: " + texts,
                texts.contains("媒体") && texts.contains("文旅") && texts.contains("新闻编辑部") && !texts.contains("丝路观察"));
        AppDriver.tap(AppDriver.findText(categories.getWindow().getDecorView(), "文旅"));
        AppDriver.idleDrawing(categories.getWindow().getDecorView(), 2000);
        texts = AppDriver.visibleText(categories.getWindow().getDecorView());
        assertTrue("文旅's accounts: " + texts, texts.contains("丝路观察") && texts.contains("文旅推荐"));
    }

    /**
     * The account tab's entry asks for the sign-in, then offers to bind an account: the form keeps its button off
     * while fields are empty; an email the server does not know gets its answer; a known one with a strong password
     * is confirmed in a dialog and bound (stubs/server keeps the account's new owner).
     */
    @Test
    public void aSignedInUserBindsAnAccount() throws Exception {
        Activity home = accountTab();
        AppDriver.tap(AppDriver.shownView(home.getWindow().getDecorView(), R.id.iv_haoti_enter));
        AppDriver.signIn(AppDriver.open(home, LoginActivity.class).get(), "123456");
        Activity apply = AppDriver.open(home, HaotiApplyActivity.class).get();
        AppDriver.tap(apply.findViewById(R.id.img_haoti_certification));
        Activity form = AppDriver.open(apply, HaotiCertificationSubmitActivity.class).get();
        View submit = form.findViewById(R.id.btn_submit);
        assertFalse("nothing filled in: the button is off", submit.isEnabled());

        type(form, R.id.edit_email, "nobody@example.com");
        type(form, R.id.edit_pwd, "Silk@2024x");
        type(form, R.id.edit_phone, "13900000002");
        AppDriver.tap(form.findViewById(R.id.btn_get_code));
        AppDriver.idle(1000);
        assertEquals(form.getString(R.string.send_success), AppDriver.latestToastText());
        type(form, R.id.edit_code, "123456");
        assertFalse("the agreement is not ticked yet", submit.isEnabled());
        ((android.widget.CheckBox) form.findViewById(R.id.check_box)).setChecked(true);
        assertTrue(submit.isEnabled());
        AppDriver.tap(submit);
        AppDriver.idle(1000);
        assertEquals("未找到该账号", AppDriver.latestToastText());

        type(form, R.id.edit_email, "silk@example.com");
        AppDriver.tap(submit);
        AppDriver.idle(1000);
        android.app.Dialog confirm = AppDriver.latestDialog();
        assertTrue("the account to bind: " + AppDriver.visibleText(confirm.getWindow().getDecorView()),
                AppDriver.visibleText(confirm.getWindow().getDecorView()).contains("丝路观察"));
        AppDriver.tap(confirm.findViewById(R.id.tv_dialog_confirm));
        AppDriver.idle(1000);
        assertEquals("绑定成功，您可在APP端发布团炬号文章了！", AppDriver.latestToastText());
        assertTrue("the form closes", form.isFinishing());
        assertEquals(2, LoginManager.getInstance().getLoginResult().getProAccountId());
    }

    private static void type(Activity screen, int field, String text) {
        ((android.widget.EditText) screen.findViewById(field)).setText(text);
    }

    private static Activity accountTab() {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        ((ViewPager) home.findViewById(R.id.home_viewPager)).setCurrentItem(ACCOUNT_TAB, false);
        AppDriver.idle(2000);
        return home;
    }
}

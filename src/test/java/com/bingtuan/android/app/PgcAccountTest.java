/*
 * Drives the app through Robolectric against a stub server to check the account features end to
 * end: browsing and following accounts, binding and unbinding one, and publishing, drafting and
 * withdrawing articles from the publish centre. Each test starts from AppDriver.reachHome and taps
 * real views. It takes each newly started screen from AppDriver.open and waits with AppDriver.idle
 * so answers and redraws land before it asserts. The private helpers chain the common routes:
 * accountTab scrolls to a row found through rowOf and accountList, publishCentre signs the account
 * in, and newArticle opens the editor. Server state is checked directly with AppDriver.post, and
 * the user is signed out after every test.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import cn.pelnevik.www.covermedia.ui.activity.HaotiCategoryActivity;
import cn.pelnevik.www.covermedia.ui.activity.HaotiHomeActivity;
import cn.pelnevik.www.covermedia.ui.activity.HaotiPasswordModifyActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** PGC accounts (the home's account tab): an account's page, following it, the categories, applying, managing, publishing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class PgcAccountTest {
    /** The home's tab of accounts (ChannelContainerFragment of type 3, HaotiChannelFragment). */
    private static final int ACCOUNT_TAB = 3;

    /**
     * Runs once before any test, so every test in the class talks to the one server AppDriver
     * starts.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @After
    public void signedOutForTheNextTest() {
        // Several tests expect their first guarded tap to start LoginActivity. Signing out here
        // keeps a user signed in by one test from skipping that screen in the next.
        LoginManager.getInstance().logout();
    }

    /**
     * The account tab lists the accounts (seed.json accounts); one's page shows its news; following asks for the
     * sign-in, then follows and unfollows (the fan count moves); following one's own account is refused; "more" lists
     * the accounts by category; an article's author line opens its account's page.
     */
    @Test
    public void anAccountsPageShowsItsNewsAndIsFollowedAndUnfollowed() throws Exception {
        // accountTab leaves the home on the account tab with the recommended accounts' row at the
        // top, so the account names below are on screen to be found and tapped.
        Activity home = accountTab();
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "丝路观察"));
        // The tapped name starts HaotiHomeActivity. Its content comes from the server, hence the
        // two-second idle before its text is read.
        Activity page = AppDriver.open(home, HaotiHomeActivity.class).get();
        AppDriver.idle(2000);
        View root = page.getWindow().getDecorView();
        List<String> texts = AppDriver.visibleText(root);
        assertTrue("the page shows the account and its news: " + texts,
                texts.contains("记录丝路上的人和事") && texts.contains("号外｜沙漠边的咖啡馆"));
        // haoti_home_count is filled with two numbers. The second, 20, is the fan count that the
        // follow and unfollow below move to 21 and back.
        assertTrue(texts.toString(), texts.contains(page.getString(R.string.haoti_home_count, "1", "20")));

        // Tapping follow while signed out starts LoginActivity rather than following.
        AppDriver.tap(AppDriver.shownView(root, R.id.iv_haoti_status));
        LoginActivity login = AppDriver.open(page, LoginActivity.class).get();
        AppDriver.signIn(login, "123456");
        // Signed in, the follow that asked for it goes on.
        assertTrue("followed: one fan more", AppDriver.visibleText(root).contains(page.getString(R.string.haoti_home_count, "1", "21")));
        // The same button now unfollows, since the user already follows the account. The idle lets
        // the server answer before the count is read again.
        AppDriver.tap(AppDriver.shownView(root, R.id.iv_haoti_status));
        AppDriver.idle(2000);
        assertTrue("unfollowed: one fan less", AppDriver.visibleText(root).contains(page.getString(R.string.haoti_home_count, "1", "20")));
        // Finishing the page returns to home, whose decor view is searched again for the next
        // account.
        page.finish();

        // The signed-in user owns 新闻编辑部 (owner_user_id 1): the app refuses to follow it.
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "新闻编辑部"));
        Activity own = AppDriver.open(home, HaotiHomeActivity.class).get();
        AppDriver.idle(2000);
        // On one's own account the follow tap yields only a toast, read through
        // AppDriver.latestToastText and compared with no_follow_self.
        AppDriver.tap(AppDriver.shownView(own.getWindow().getDecorView(), R.id.iv_haoti_status));
        AppDriver.idle(1000);
        assertEquals(own.getString(R.string.no_follow_self), AppDriver.latestToastText());
        own.finish();

        // The row's haoti_more text is found by its string and tapped to open the category screen.
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), home.getString(R.string.haoti_more)));
        Activity categories = AppDriver.open(home, HaotiCategoryActivity.class).get();
        AppDriver.idle(2000);
        texts = AppDriver.visibleText(categories.getWindow().getDecorView());
        // The first category, 媒体, is selected on opening, so only its accounts show: 新闻编辑部 but not
        // 丝路观察, which belongs to 文旅.
        assertTrue("the categories and the first one's accounts: " + texts,
                texts.contains("媒体") && texts.contains("文旅") && texts.contains("新闻编辑部") && !texts.contains("丝路观察"));
        AppDriver.tap(AppDriver.findText(categories.getWindow().getDecorView(), "文旅"));
        // idleDrawing after switching category lets the list redraw with 文旅's accounts before its
        // text is read.
        AppDriver.idleDrawing(categories.getWindow().getDecorView(), 2000);
        texts = AppDriver.visibleText(categories.getWindow().getDecorView());
        assertTrue("文旅's accounts: " + texts, texts.contains("丝路观察") && texts.contains("文旅推荐"));
        categories.finish();

        // An article's author line leads to its account's page.
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "号外｜沙漠边的咖啡馆"));
        // The headline tapped on home opens the article screen. Its author avatar, haoti_avatar,
        // leads to the author's account page.
        Activity article = AppDriver.open(home, cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity.class).get();
        AppDriver.idle(2000);
        AppDriver.tap(AppDriver.shownView(article.getWindow().getDecorView(), R.id.haoti_avatar));
        Activity author = AppDriver.open(article, HaotiHomeActivity.class).get();
        AppDriver.idle(2000);
        // The motto of 丝路观察 shows that the page opened is that of the article's author.
        assertTrue(AppDriver.visibleText(author.getWindow().getDecorView()).contains("记录丝路上的人和事"));
    }

    /**
     * The account tab's entry asks for the sign-in, then offers to bind an account: the form keeps its button off
     * while fields are empty; an email the server does not know gets its answer; a known one with a strong password
     * is confirmed in a dialog and bound (stubs/server keeps the account's new owner).
     */
    @Test
    public void aSignedInUserBindsAnAccount() throws Exception {
        // certificationForm signs in and walks through the apply screen to the binding form, with
        // nothing filled in yet.
        Activity home = accountTab();
        Activity form = certificationForm(home);
        View submit = form.findViewById(R.id.btn_submit);
        // The submit button stays disabled until every field is filled and the agreement is
        // ticked. The steps below check these conditions one at a time.
        assertFalse("nothing filled in: the button is off", submit.isEnabled());

        type(form, R.id.edit_email, "nobody@example.com");
        type(form, R.id.edit_pwd, "Silk@2024x");
        type(form, R.id.edit_phone, "13900000002");
        // The code request goes to the stub server. Its send_success toast comes before the code
        // is typed.
        AppDriver.tap(form.findViewById(R.id.btn_get_code));
        AppDriver.idle(1000);
        assertEquals(form.getString(R.string.send_success), AppDriver.latestToastText());
        type(form, R.id.edit_code, "123456");
        // With all four fields filled, the button is still off. Ticking the agreement check box is
        // the last condition.
        assertFalse("the agreement is not ticked yet", submit.isEnabled());
        ((android.widget.CheckBox) form.findViewById(R.id.check_box)).setChecked(true);
        assertTrue(submit.isEnabled());
        AppDriver.tap(submit);
        AppDriver.idle(1000);
        // The form's own checks pass, so the server is asked. An email it does not know comes back
        // with this message, and the form stays open.
        assertEquals("未找到该账号", AppDriver.latestToastText());

        // Only the email changes. The password, phone, code and ticked agreement stay from the
        // first try, so this submit sends a known account with a strong password.
        type(form, R.id.edit_email, "silk@example.com");
        AppDriver.tap(submit);
        AppDriver.idle(1000);
        // A known account is not bound at once. A dialog names it and waits for tv_dialog_confirm.
        android.app.Dialog confirm = AppDriver.latestDialog();
        assertTrue("the account to bind: " + AppDriver.visibleText(confirm.getWindow().getDecorView()),
                AppDriver.visibleText(confirm.getWindow().getDecorView()).contains("丝路观察"));
        AppDriver.tap(confirm.findViewById(R.id.tv_dialog_confirm));
        AppDriver.idle(1000);
        assertEquals("绑定成功，您可在APP端发布团炬号文章了！", AppDriver.latestToastText());
        assertTrue("the form closes", form.isFinishing());
        // getProAccountId in the signed-in result now holds the bound account's id, 2. The
        // publishing tests query the server with the same id, account_id=2.
        assertEquals(2, LoginManager.getInstance().getLoginResult().getProAccountId());
    }

    /**
     * Managing the account: a weak password must be changed first (the change screen refuses one without a symbol),
     * then the account is bound; the settings' account item then unbinds it, after the note's countdown.
     */
    @Test
    public void aWeakPasswordIsChangedFirstAndTheBoundAccountIsUnbound() throws Exception {
        Activity home = accountTab();
        Activity form = certificationForm(home);
        type(form, R.id.edit_email, "silk@example.com");
        // silk2024 has letters and digits but no symbol. It is the weak password that sends the
        // form to the change screen instead of binding.
        type(form, R.id.edit_pwd, "silk2024");
        type(form, R.id.edit_phone, "13900000002");
        type(form, R.id.edit_code, "123456");
        ((android.widget.CheckBox) form.findViewById(R.id.check_box)).setChecked(true);
        // Submitting with the weak password starts HaotiPasswordModifyActivity for a result, which
        // is taken below from form.
        AppDriver.tap(form.findViewById(R.id.btn_submit));
        AppDriver.idle(1000);

        ActivityController<HaotiPasswordModifyActivity> change = AppDriver.open(form, HaotiPasswordModifyActivity.class);
        Activity modify = change.get();
        // silk20245 still lacks a symbol, so the change screen refuses it. It shows
        // text_haoti_password_hint in submit_warn and does not finish.
        type(modify, R.id.editText_newPassword, "silk20245");
        type(modify, R.id.editText_confirmPassword, "silk20245");
        AppDriver.tap(modify.findViewById(R.id.buttonComplete));
        assertEquals(modify.getString(R.string.text_haoti_password_hint), ((TextView) modify.findViewById(R.id.submit_warn)).getText().toString());
        // The short idle lets the refusal settle before the fields are typed again.
        AppDriver.idle(100);
        // Silk@2024x mixes cases, digits and a symbol and is accepted. The screen toasts
        // toast_password_success and finishes.
        type(modify, R.id.editText_newPassword, "Silk@2024x");
        type(modify, R.id.editText_confirmPassword, "Silk@2024x");
        AppDriver.tap(modify.findViewById(R.id.buttonComplete));
        AppDriver.idle(1000);
        assertEquals(modify.getString(R.string.toast_password_success), AppDriver.latestToastText());
        assertTrue(modify.isFinishing());
        // Robolectric does not deliver a finished activity's result by itself. The pending
        // started-for-result intent is therefore taken from form and handed back with result code
        // 0 (RESULT_CANCELED) and no data. Receiving it makes the form clear its password field,
        // which the next assertion checks.
        org.robolectric.Shadows.shadowOf(form).receiveResult(org.robolectric.Shadows.shadowOf(form).getNextStartedActivityForResult().intent, 0, null);
        assertEquals("the form asks for the new password", "", ((TextView) form.findViewById(R.id.edit_pwd)).getText().toString());
        // The new password and a fresh code are typed. The agreement stays ticked, so one submit
        // and the dialog's confirm bind the account.
        type(form, R.id.edit_pwd, "Silk@2024x");
        type(form, R.id.edit_code, "123456");
        AppDriver.tap(form.findViewById(R.id.btn_submit));
        AppDriver.idle(1000);
        AppDriver.tap(AppDriver.latestDialog().findViewById(R.id.tv_dialog_confirm));
        AppDriver.idle(1000);
        assertEquals(2, LoginManager.getInstance().getLoginResult().getProAccountId());

        // The my tab's settings: the account item opens the unbinding, whose button waits for the note to be read.
        ((ViewPager) home.findViewById(R.id.home_viewPager)).setCurrentItem(4, false);
        // Page 4 of home_viewPager is the my tab. The idle lets it lay out before its settings
        // entry, text_set, is searched for.
        AppDriver.idle(1000);
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), home.getString(R.string.text_set)));
        Activity settings = AppDriver.open(home, cn.pelnevik.www.covermedia.ui.activity.SetActivity.class).get();
        // The settings' item_haoti opens UnbindHaotiActivity.
        AppDriver.tap(settings.findViewById(R.id.item_haoti));
        Activity unbind = AppDriver.open(settings, cn.pelnevik.www.covermedia.activity.UnbindHaotiActivity.class).get();
        View button = unbind.findViewById(R.id.unbind_btn);
        assertFalse("the note is read first", button.isEnabled());
        // The 10500 ms wait must outlast the note's countdown. With a shorter wait the button
        // stays disabled and the next assertion fails.
        AppDriver.idle(10500);
        assertTrue(button.isEnabled());
        AppDriver.tap(button);
        AppDriver.idle(500);
        // The confirm dialog's button is found by its 确认解绑 text rather than by id.
        AppDriver.tap(AppDriver.findText(AppDriver.latestDialog().getWindow().getDecorView(), "确认解绑"));
        AppDriver.idle(1000);
        assertEquals("解绑成功", AppDriver.latestToastText());
        // After unbinding, getProAccountId drops back to 0.
        assertEquals(0, LoginManager.getInstance().getLoginResult().getProAccountId());
    }

    /**
     * Publishing: the my tab's media entry signs the account in (code by SMS), then its management page leads to the
     * publish centre; a picture article (title, text, a cover from the gallery uploaded through the upload path) is
     * published and listed there, and withdrawn from its menu.
     */
    @Test
    public void aPictureArticleIsPublishedAndListedInThePublishCentre() throws Exception {
        // Publishing needs the account, not just the user, signed in. publishCentre does that
        // through the my tab's media entry.
        Activity home = AppDriver.reachHome(true).get();
        Activity centre = publishCentre(home);
        Activity publish = newArticle(centre, R.id.ll_publish_image_news);
        // The title and the text are both needed before tv_image_news_next is enabled, as the
        // draft test checks.
        type(publish, R.id.et_image_news_title, "戈壁上的第一场雪");
        type(publish, R.id.weight_image_news_content, "清晨，连队的屋顶都白了。");
        AppDriver.idle(300);
        // Next moves from the text to the cover step, where submit waits for a cover.
        AppDriver.tap(publish.findViewById(R.id.tv_image_news_next));
        AppDriver.idle(500);
        View submit = AppDriver.shownView(publish.getWindow().getDecorView(), R.id.tv_image_news_submit);
        assertFalse("no cover yet", submit.isEnabled());
        AppDriver.tap(AppDriver.shownView(publish.getWindow().getDecorView(), R.id.edit_cover));
        // pickFromGallery answers the cover request with snow.png of type image/png. The cover
        // must be uploaded before submit enables.
        AppDriver.pickFromGallery(publish, "snow.png", "image/png");
        assertTrue("the uploaded cover lets it be published", submit.isEnabled());
        AppDriver.tap(submit);
        AppDriver.idle(1500);
        assertEquals("发布成功", AppDriver.latestToastText());
        // The stub server is asked directly for account 2's news with status=0. The listing's data
        // must hold the title and a media/upload/ path from the cover upload.
        com.google.gson.JsonObject listed = AppDriver.post("news/list", "account_id=2&status=0").getAsJsonObject("data");
        assertTrue(listed.toString(), listed.toString().contains("戈壁上的第一场雪") && listed.toString().contains("media/upload/"));
        // A pull-to-refresh reloads the centre's list so the new article can show in it.
        AppDriver.pullToRefresh(centre.getWindow().getDecorView());
        List<String> shown = AppDriver.visibleText(centre.getWindow().getDecorView());
        assertTrue("the publish centre lists it: " + shown, shown.contains("戈壁上的第一场雪"));
        // Its menu withdraws it.
        AppDriver.tap(AppDriver.shownView(centre.getWindow().getDecorView(), R.id.iv_action));
        // The action menu is a PopupWindow rather than a view in the activity, so it is fetched
        // from Robolectric's application shadow as the latest popup.
        android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(centre.getApplication()).getLatestPopupWindow();
        AppDriver.tap(menu.getContentView().findViewById(R.id.tv_withdraw));
        AppDriver.idle(1000);
        // After withdrawing, the title is found in account 2's status=6 listing.
        assertTrue(AppDriver.post("news/list", "account_id=2&status=6").toString().contains("戈壁上的第一场雪"));
    }

    /**
     * A draft: "next" waits for a title and text; leaving the editor offers to keep the draft, which the publish
     * centre's drafts then list; opening it brings the editor back with its title.
     */
    @Test
    public void anArticleLeftHalfWayIsKeptAsADraftAndReopened() throws Exception {
        // The same route as the publishing test leads to the editor, but nothing is published
        // here.
        Activity home = AppDriver.reachHome(true).get();
        Activity centre = publishCentre(home);
        Activity publish = newArticle(centre, R.id.ll_publish_image_news);
        type(publish, R.id.et_image_news_title, "兵团第一场春雨");
        AppDriver.idle(300);
        // With a title only, tv_image_news_next stays disabled. The short idles give the editor
        // time to react to the typed text.
        assertFalse("no text yet: no next step", publish.findViewById(R.id.tv_image_news_next).isEnabled());
        type(publish, R.id.weight_image_news_content, "雨下了一整夜。");
        AppDriver.idle(300);
        assertTrue(publish.findViewById(R.id.tv_image_news_next).isEnabled());
        // Pressing back on an editor with content shows a dialog rather than leaving.
        publish.onBackPressed();
        AppDriver.idle(500);
        // The dialog is a DialogFragment, found by its PublishCancelConfirmDialog tag in the
        // editor's support fragment manager.
        androidx.fragment.app.DialogFragment ask = (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) publish)
                .getSupportFragmentManager().findFragmentByTag("PublishCancelConfirmDialog");
        assertNotNull("leaving asks what to do with the article", ask);
        // tv_save_stash keeps the article as a draft, which the 保存草稿成功 toast confirms.
        AppDriver.tapAfterAPause(ask.getDialog().findViewById(R.id.tv_save_stash));
        AppDriver.idle(1500);
        assertEquals("保存草稿成功", AppDriver.latestToastText());

        // tv_drafts switches the centre to its drafts list, which loads from the server, hence the
        // wait.
        AppDriver.tap(AppDriver.shownView(centre.getWindow().getDecorView(), R.id.tv_drafts));
        AppDriver.idle(1500);
        // findText gives null when no view shows the text. The assertion then reports everything
        // that is visible.
        TextView draft = AppDriver.findText(centre.getWindow().getDecorView(), "兵团第一场春雨");
        assertNotNull("the drafts list it: " + AppDriver.visibleText(centre.getWindow().getDecorView()), draft);
        AppDriver.tap(draft);
        AppDriver.idle(300);
        // Tapping a draft shows a dialog. Its text_edit_hint_op choice reopens the editor with the
        // draft.
        AppDriver.tap(AppDriver.findText(AppDriver.latestDialog().getWindow().getDecorView(), centre.getString(R.string.text_edit_hint_op)));
        Activity again = AppDriver.open(centre, cn.pelnevik.www.covermedia.ui.activity.haoti.publish.PublishNewsActivity.class).get();
        AppDriver.idle(1500);
        assertEquals("兵团第一场春雨", ((TextView) AppDriver.shownView(again.getWindow().getDecorView(), R.id.et_image_news_title)).getText().toString());
    }

    /**
     * An audio and a video article: the medium picked in the gallery uploads with a cover made for it; with a title each
     * is published and listed with its medium.
     */
    @Test
    public void audioAndVideoArticlesArePublishedWithTheirMedia() throws Exception {
        // Both media go through publishMedium on the one centre. Each call finishes its dispatch
        // screen so the centre is on top for the next.
        Activity home = AppDriver.reachHome(true).get();
        Activity centre = publishCentre(home);
        publishMedium(centre, R.id.ll_publish_audio_news, "wind.mp3", "audio/mpeg", "听，戈壁的风");
        publishMedium(centre, R.id.ll_publish_video_news, "herd.mp4", "video/mp4", "转场的羊群");
        // Account 2's status=5 listing must hold both titles and the .mp3 and .mp4 file paths.
        String listed = AppDriver.post("news/list", "account_id=2&status=5").getAsJsonObject("data").toString();
        assertTrue(listed, listed.contains("听，戈壁的风") && listed.contains(".mp3") && listed.contains("转场的羊群") && listed.contains(".mp4"));
    }

    /**
     * Publishes one audio or video article. The route matches newArticle up to the kind button,
     * but the medium is picked in the gallery before the editor opens, so the editor's submit only
     * waits for a title. kind is a button id on the dispatch screen; file and mimeType describe
     * the picked medium.
     */
    private static void publishMedium(Activity centre, int kind, String file, String mimeType, String title) throws Exception {
        AppDriver.tap(((cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout) centre.findViewById(R.id.myToolBar)).getMenuItemRightView());
        Activity dispatch = AppDriver.open(centre, cn.pelnevik.www.covermedia.ui.activity.haoti.publish.PublishDispatchNewsActivity.class).get();
        AppDriver.idle(300);
        AppDriver.tap(dispatch.findViewById(kind));
        // Picking the medium on the dispatch screen is what leads to PublishNewsActivity opening.
        AppDriver.pickFromGallery(dispatch, file, mimeType);
        Activity publish = AppDriver.open(dispatch, cn.pelnevik.www.covermedia.ui.activity.haoti.publish.PublishNewsActivity.class).get();
        // Three seconds give the medium and its made cover time to upload before submit is
        // checked.
        AppDriver.idle(3000);
        View submit = AppDriver.shownView(publish.getWindow().getDecorView(), R.id.tv_image_news_submit);
        assertFalse("no title yet", submit.isEnabled());
        type(publish, R.id.et_image_news_title, title);
        AppDriver.idle(300);
        assertTrue("the medium and its cover uploaded, a title: it can be published", submit.isEnabled());
        AppDriver.tap(submit);
        AppDriver.idle(1500);
        assertEquals("发布成功", AppDriver.latestToastText());
        // Finishing the dispatch screen leaves the publish centre on top for the next call.
        dispatch.finish();
    }

    /**
     * A short video (the 拍客 channel's publish button): after the sign-in, a name of blanks is refused with the
     * code's message; with a name, a phone, the text and a video from the gallery (uploaded) it is sent and stored.
     */
    @Test
    public void aShortVideoIsSentFromThePaiKeChannel() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(1000);
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "拍客"));
        // idleDrawing waits for the channel's list to be drawn before its fragment and views are
        // looked for.
        AppDriver.idleDrawing(home.getWindow().getDecorView(), 2000);
        ViewGroup channel = null;
        // Fragments are nested inside pagers, so allFragments walks every level. Other channels'
        // fragments may be laid out too, so only a PaiKeChannelFragment with a view on screen
        // counts, and the last one found wins.
        for (androidx.fragment.app.Fragment f : allFragments(((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager())) {
            if (f instanceof cn.pelnevik.www.covermedia.fragment.PaiKeChannelFragment && f.getView() != null && f.getView().isShown()) {
                // The channel's publish button is taken as the last child of the parent of its
                // superRecyclerView.
                channel = (ViewGroup) AppDriver.shownView(f.getView(), R.id.superRecyclerView).getParent();
            }
        }
        assertNotNull("the 拍客 channel shows", channel);
        AppDriver.tap(channel.getChildAt(channel.getChildCount() - 1));
        // The publish button asks for a sign-in first. After it, PaiKePublishActivity opens from
        // home.
        AppDriver.signIn(AppDriver.open(home, LoginActivity.class).get(), "123456");
        Activity publish = AppDriver.open(home, cn.pelnevik.www.covermedia.activity.PaiKePublishActivity.class).get();
        // A name of two spaces is refused with name_not_valid, so a blank name is rejected even
        // though the field is not empty.
        type(publish, R.id.edit_name, "  ");
        type(publish, R.id.edit_phone, "13800000001");
        type(publish, R.id.edit_clue, "师部广场上的无人机表演");
        AppDriver.tap(publish.findViewById(R.id.btn_submit));
        assertEquals(publish.getString(R.string.name_not_valid), AppDriver.latestToastText());

        type(publish, R.id.edit_name, "晨读者");
        // The first child of imagePickView is tapped to add media. The list must be drawn before
        // that child exists.
        androidx.recyclerview.widget.RecyclerView pick = publish.findViewById(R.id.imagePickView);
        AppDriver.idleDrawing(publish.getWindow().getDecorView(), 300);
        // Each getNextStartedActivityForResult call removes one queued intent. The loop empties
        // the queue so that, after the tap, the media request is the only one pending.
        while (org.robolectric.Shadows.shadowOf(publish).getNextStartedActivityForResult() != null) {
            // activities started for a result before the tap
        }
        AppDriver.tap(pick.getChildAt(0).findViewById(R.id.media_img));
        AppDriver.pickFromGallery(publish, "drones.mp4", "video/mp4");
        // With a name and the uploaded video, the submit succeeds: a news_clue_success toast
        // appears and the screen finishes.
        AppDriver.tap(publish.findViewById(R.id.btn_submit));
        AppDriver.idle(2000);
        assertEquals(publish.getString(R.string.news_clue_success), AppDriver.latestToastText());
        assertTrue(publish.isFinishing());
        // The stored clue is read back from brokeNews/myList with the signed-in user's token.
        // page_size=50 lets one page hold it.
        String stored = AppDriver.post("brokeNews/myList", "page_size=50&token=" + LoginManager.getInstance().getLoginResult().getToken()).toString();
        assertTrue(stored, stored.contains("师部广场上的无人机表演") && stored.contains(".mp4"));
    }

    /**
     * Collects every fragment under fm depth first, each fragment before its children. Only added
     * fragments are descended into, because getChildFragmentManager throws on a fragment that is
     * not attached.
     */
    private static List<androidx.fragment.app.Fragment> allFragments(androidx.fragment.app.FragmentManager fm) {
        List<androidx.fragment.app.Fragment> all = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            all.add(f);
            if (f.isAdded()) all.addAll(allFragments(f.getChildFragmentManager()));
        }
        return all;
    }

    /** A category's "more" row (rmh/accountList, type 2) opens its channel's accounts (HaotiChannelActivity). */
    @Test
    public void aCategorysMoreRowListsItsChannelsAccounts() throws Exception {
        Activity home = accountTab();
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), home.getString(R.string.haoti_more)));
        Activity categories = AppDriver.open(home, HaotiCategoryActivity.class).get();
        AppDriver.idle(2000);
        // haoti_category_count formatted with 1 is the first category's "more" row text, which is
        // found and tapped.
        AppDriver.tap(AppDriver.findText(categories.getWindow().getDecorView(), categories.getString(R.string.haoti_category_count, 1)));
        Activity channel = AppDriver.open(categories, cn.pelnevik.www.covermedia.ui.activity.HaotiChannelActivity.class).get();
        AppDriver.idleDrawing(channel.getWindow().getDecorView(), 2000);
        List<String> texts = AppDriver.visibleText(channel.getWindow().getDecorView());
        // The channel screen shows 号外 and 新闻编辑部 but not 丝路观察, so only 媒体's accounts are listed.
        assertTrue("号外's accounts of 媒体: " + texts, texts.contains("号外") && texts.contains("新闻编辑部") && !texts.contains("丝路观察"));
    }

    /** The anchor channel (号内, type 37) shows the recommended accounts among its news; their "more" lists them all. */
    @Test
    public void theAnchorChannelsAccountsRowOpensTheRecommendedAccounts() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.openChannel(home, "号内");
        // showRow needs the shown list to use HaotiChannelAdapter, as the 号内 channel's list does.
        // It scrolls to the row of own type 1121 so that its tv_haoti_more is on screen.
        showRow(home, 1121);
        AppDriver.tap(AppDriver.shownView(home.getWindow().getDecorView(), R.id.tv_haoti_more));
        Activity anchors = AppDriver.open(home, cn.pelnevik.www.covermedia.ui.activity.HaotiRecommendAnchorActivity.class).get();
        AppDriver.idleDrawing(anchors.getWindow().getDecorView(), 2000);
        List<String> texts = AppDriver.visibleText(anchors.getWindow().getDecorView());
        // All three seeded accounts show, across both categories.
        assertTrue("the recommended accounts: " + texts, texts.contains("新闻编辑部") && texts.contains("丝路观察") && texts.contains("文旅推荐"));
    }

    /** Once an account is followed, the account tab shows its news in a row whose "more" lists the followed accounts' news. */
    @Test
    public void theFollowedAccountsNewsRowListsTheirNews() throws Exception {
        Activity home = accountTab();
        // rowOf gives -1 when no row has own type 1150. Before any follow, the account tab has no
        // such row.
        assertEquals("nobody followed: no such row", -1, rowOf(home, 1150));
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "丝路观察"));
        Activity page = AppDriver.open(home, HaotiHomeActivity.class).get();
        AppDriver.idle(2000);
        AppDriver.tap(AppDriver.shownView(page.getWindow().getDecorView(), R.id.iv_haoti_status));
        AppDriver.signIn(AppDriver.open(page, LoginActivity.class).get(), "123456");
        page.finish();
        // The follow shows on the tab only after a pull-to-refresh on its account list.
        AppDriver.pullToRefresh(accountList(home.getWindow().getDecorView()));
        showRow(home, 1150);
        AppDriver.tap(AppDriver.shownView(home.getWindow().getDecorView(), R.id.tv_haoti_more));
        Activity news = AppDriver.open(home, cn.pelnevik.www.covermedia.ui.activity.HaotiNewsListCategoryActivity.class).get();
        AppDriver.idleDrawing(news.getWindow().getDecorView(), 2000);
        List<String> texts = AppDriver.visibleText(news.getWindow().getDecorView());
        // Only followed accounts' news is listed: 丝路观察's article is there, the other account's
        // article is not.
        assertTrue("丝路观察's news only: " + texts, texts.contains("号外｜沙漠边的咖啡馆") && !texts.contains("号外｜一位支边老人的六十年"));
    }

    /** The publish centre's notice tab lists the signed-in account's notices (NoticeCenterFragment, pgcNotice/list). */
    @Test
    public void theNoticeTabListsTheAccountsNotices() throws Exception {
        Activity centre = publishCentre(AppDriver.reachHome(true).get());
        // The notice tab is found by its label, text_notice_center, and tapped.
        AppDriver.tap(AppDriver.findText(centre.getWindow().getDecorView(), centre.getString(R.string.text_notice_center)));
        AppDriver.idleDrawing(centre.getWindow().getDecorView(), 1500);
        List<String> shown = AppDriver.visibleText(centre.getWindow().getDecorView());
        // Another account's notice must not show, so the list holds only the signed-in account's
        // notices.
        assertTrue("account 2's notices only: " + shown,
                shown.contains("投稿规范更新") && shown.contains("五月优质号外揭晓") && !shown.contains("另一号外的通知"));
    }

    /**
     * The publish centre's data tab (DataStatisticsFragment) shows the account's counts, its news by reads and its fans
     * (a reader follows the account first, through stubs/server).
     */
    @Test
    public void theDataTabShowsTheAccountsStatistics() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        // A second user signs in directly on the server, not through the app, to get a token. With
        // it the user follows account 2, giving the account one new fan.
        String token = AppDriver.post("login", "user_name=13800000002&password=654321").getAsJsonObject("data").get("token").getAsString();
        AppDriver.post("user/followUser", "account_id=2&token=" + token);
        Activity centre = publishCentre(home);
        AppDriver.tap(AppDriver.findText(centre.getWindow().getDecorView(), centre.getString(R.string.text_data_manage)));
        AppDriver.idleDrawing(centre.getWindow().getDecorView(), 1500);
        View root = centre.getWindow().getDecorView();
        // new_subscribe_num counts that one fan. total_subscribe_num is the seed's 20 plus it,
        // making 21.
        assertEquals("one new fan", "1", ((TextView) AppDriver.shownView(root, R.id.data_statistics_new_subscribe_num)).getText().toString());
        assertEquals("the seed's 20 and the new one", "21", ((TextView) AppDriver.shownView(root, R.id.data_statistics_total_subscribe_num)).getText().toString());
        assertEquals("its news' reads", "11", ((TextView) AppDriver.shownView(root, R.id.data_statistics_total_views_num)).getText().toString());
        List<String> shown = AppDriver.visibleText(root);
        // The list must show the account's news and 戈壁行者, and not 晨读者.
        assertTrue("account 2's news and its fan: " + shown, shown.contains("号外｜沙漠边的咖啡馆") && shown.contains("戈壁行者") && !shown.contains("晨读者"));
    }

    /** The my tab's media entry: the account signs in with an SMS code, then its management page opens the publish centre. */
    static Activity publishCentre(Activity home) throws Exception {
        ((ViewPager) home.findViewById(R.id.home_viewPager)).setCurrentItem(4, false);
        AppDriver.idle(1000);
        // tab_self_jg is the media entry. With no account signed in, it starts the management
        // login.
        AppDriver.tap(AppDriver.shownView(home.getWindow().getDecorView(), R.id.tab_self_jg));
        Activity login = AppDriver.open(home, cn.pelnevik.module.velsator.management.login.VelsaTorManagementLoginActivity.class).get();
        type(login, R.id.input_phone, "13900000002");
        AppDriver.tap(login.findViewById(R.id.get_phone_code));
        AppDriver.idle(1000);
        // the SMS: the code the server sends that phone
        type(login, R.id.input_code, AppDriver.post("rmh/sendVcode", "mobile=13900000002").getAsJsonObject("data").get("vcode").getAsString());
        AppDriver.tap(login.findViewById(R.id.login));
        AppDriver.idle(1500);
        // The login screen is finished by hand so that the same entry can be tapped again from
        // home.
        login.finish();
        AppDriver.idle(500);
        // Tapped again with the account signed in, the entry opens HaotiManagerDispatchActivity
        // instead of the login.
        AppDriver.tap(AppDriver.shownView(home.getWindow().getDecorView(), R.id.tab_self_jg));
        Activity manage = AppDriver.open(home, cn.pelnevik.www.covermedia.ui.activity.haoti.manager.HaotiManagerDispatchActivity.class).get();
        AppDriver.tap(manage.findViewById(R.id.publishNews));
        Activity centre = AppDriver.open(manage, cn.pelnevik.www.covermedia.ui.activity.haoti.publish.PublishCenterActivity.class).get();
        // The idle lets the centre load its list before callers read it.
        AppDriver.idle(1000);
        return centre;
    }

    /** From the publish centre's publish button, the kind of article that button names. */
    static Activity newArticle(Activity centre, int kind) {
        // The toolbar's right button, getMenuItemRightView, starts PublishDispatchNewsActivity.
        AppDriver.tap(((cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout) centre.findViewById(R.id.myToolBar)).getMenuItemRightView());
        Activity dispatch = AppDriver.open(centre, cn.pelnevik.www.covermedia.ui.activity.haoti.publish.PublishDispatchNewsActivity.class).get();
        AppDriver.idle(300);
        // kind is a button id on the dispatch screen, such as ll_publish_image_news, and picks the
        // editor's mode.
        AppDriver.tap(dispatch.findViewById(kind));
        Activity publish = AppDriver.open(dispatch, cn.pelnevik.www.covermedia.ui.activity.haoti.publish.PublishNewsActivity.class).get();
        AppDriver.idle(500);
        return publish;
    }

    /** The account tab's entry: the sign-in, then the apply screen's certification, which opens the binding form. */
    private static Activity certificationForm(Activity home) {
        // iv_haoti_enter asks for the sign-in while signed out. After it, the apply screen opens
        // from home.
        AppDriver.tap(AppDriver.shownView(home.getWindow().getDecorView(), R.id.iv_haoti_enter));
        AppDriver.signIn(AppDriver.open(home, LoginActivity.class).get(), "123456");
        Activity apply = AppDriver.open(home, HaotiApplyActivity.class).get();
        AppDriver.tap(apply.findViewById(R.id.img_haoti_certification));
        return AppDriver.open(apply, HaotiCertificationSubmitActivity.class).get();
    }

    /**
     * Fills a field with setText rather than key events; setText still runs any text watchers on
     * the field. field must name an EditText on the screen, or the cast or a null fails.
     */
    private static void type(Activity screen, int field, String text) {
        ((android.widget.EditText) screen.findViewById(field)).setText(text);
    }

    /** The home on its account tab, scrolled to the recommended accounts' row (below the hot news). */
    private static Activity accountTab() {
        // Idles before and after switching the pager without animation. This lets the tab's list
        // load from the server before rowOf reads its adapter.
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        ((ViewPager) home.findViewById(R.id.home_viewPager)).setCurrentItem(ACCOUNT_TAB, false);
        AppDriver.idle(2000);
        showRow(home, 1120);
        return home;
    }

    /** Scrolls the shown account list (HaotiChannelFragment) so that its row of that own type is at the top. */
    private static void showRow(Activity home, int ownType) {
        // rowOf gives the adapter position. The assertion stops the test, naming the own type,
        // rather than scrolling to -1.
        int row = rowOf(home, ownType);
        assertTrue("a row of own type " + ownType, row >= 0);
        // scrollToPositionWithOffset with offset 0 puts that row at the very top of the list.
        cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView list = accountList(home.getWindow().getDecorView());
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(row, 0);
        // idleDrawing lets the scrolled rows bind and draw before callers look for their views.
        AppDriver.idleDrawing(home.getWindow().getDecorView(), 500);
    }

    /** The shown list of HaotiChannelFragment (the home's pagers keep their other pages laid out too). */
    private static cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView accountList(View v) {
        // A match must be shown, and part of it must be on screen: getGlobalVisibleRect returns
        // false when the view is fully clipped, as off-screen pager pages are. It must also use
        // HaotiChannelAdapter. The first such view in depth-first order is returned.
        if (v instanceof cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView && v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect())
                && ((cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView) v).getAdapter() instanceof cn.pelnevik.www.covermedia.ui.adapter.HaotiChannelAdapter) {
            return (cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView) v;
        }
        // The ViewGroup test in the loop condition ends the loop at once for leaves. null comes
        // back when no shown list exists.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView found = accountList(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Returns the position of the first adapter row that is a NewsListItemEntity with the given
     * own type, or -1. Rows of other classes are skipped. The shown list must exist, since
     * accountList's result is used directly.
     */
    private static int rowOf(Activity home, int ownType) {
        List<?> rows = accountList(home.getWindow().getDecorView()).getAdapter().getDataList();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity
                    && ((cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity) rows.get(i)).getOwnType() == ownType) {
                return i;
            }
        }
        return -1;
    }
}

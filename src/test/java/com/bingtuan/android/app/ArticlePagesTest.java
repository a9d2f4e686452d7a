/*
 * Robolectric tests that open article screens from the home or my tab against the stub server,
 * then check what each screen shows or loads. A picture set is checked by its page counter, and a
 * video, subject or audio subject by its visible texts. The settings text size is checked in the
 * article WebView's settings, and the about page by its loaded URL. For web permission requests,
 * the about page's WebChromeClient gets PageRequest objects, which record every grant or deny so a
 * test can assert exactly one answer. pictures() searches the view tree for the pager whose
 * adapter shows pictures.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.pelnevik.www.covermedia.ui.activity.AudioSubjectActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.SetActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsSubjectActivity;
import cn.pelnevik.www.covermedia.ui.activity.VideoDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.WebViewActivity;
import cn.pelnevik.www.covermedia.ui.widget.TabLayoutView;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Article pages by kind of item, opened from a channel's list (a picture set, an audio subject, a video, a subject), the text size and the about page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class ArticlePagesTest {
    /**
     * The stub server is started once for the whole class.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void aPictureSetShowsItsPicturesOneByOne() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        // The item is opened by tapping the view found by its title text in the home list.
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "图集｜天山脚下的杏花开了"));
        Activity gallery = AppDriver.open(home, NewsDetailActivity.class).get();
        View root = gallery.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 2500);
        // seed.json: news 3 has three pictures (imgs_url).
        assertTrue("the first of three pictures " + AppDriver.visibleText(root), AppDriver.visibleText(root).contains("1/3"));
        ViewPager pictures = pictures(root);
        // Pager indices count from 0 and the counter from 1, so item 1 should show "2/3".
        pictures.setCurrentItem(1, false); // a swipe to the next picture
        AppDriver.idleDrawing(root, 500);
        assertTrue("the second of three pictures " + AppDriver.visibleText(root), AppDriver.visibleText(root).contains("2/3"));
    }

    @Test
    public void theSettingsTextSizeIsAppliedToTheArticle() throws Exception {
        ActivityController<? extends Activity> home = AppDriver.reachMyTab();
        // The large text size is chosen in the settings, which are then backed out of and stopped.
        // Home is resumed before the first bottom tab is tapped, so the choice is made before any
        // article opens.
        AppDriver.myTabView(home.get()).findViewById(R.id.item_my_set).performClick();
        ActivityController<SetActivity> settings = AppDriver.open(home.get(), SetActivity.class);
        settings.get().findViewById(R.id.tv_large).performClick();
        settings.get().onBackPressed();
        settings.pause().stop();
        home.resume();
        ((TabLayoutView) home.get().findViewById(R.id.home_bottom_tab)).getTabAt(0).view.performClick();
        AppDriver.idle(2000);
        View title = AppDriver.findText(home.get().getWindow().getDecorView(), "连队新貌：戈壁滩上建起智慧农场");
        ((View) title.getParent()).findViewById(R.id.imageView).performClick();
        Activity article = AppDriver.open(home.get(), NewsDetailActivity.class).get();
        AppDriver.idle(2000);
        WebView body = (WebView) AppDriver.findView(article.getWindow().getDecorView(), WebView.class);
        // Choosing tv_large is expected to map to WebSettings.TextSize.LARGER on the article body.
        assertEquals("the body's text is large", WebSettings.TextSize.LARGER, body.getSettings().getTextSize());
    }

    @Test
    public void aVideoItemOpensItsVideoPage() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        AppDriver.openChannel(home, "视频");
        View list = AppDriver.findText(home.getWindow().getDecorView(), "VR｜360度看棉田");
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        list.scrollBy(0, 3000); // the channel's third item
        AppDriver.idleDrawing(home.getWindow().getDecorView(), 500);
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "视频｜采棉机开进棉田")); // seed.json: news 42, flag 42
        Activity video = AppDriver.open(home, VideoDetailActivity.class).get();
        View root = video.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 2500);
        List<String> texts = AppDriver.visibleText(root);
        // The title is matched with startsWith on every text, so a line that carries more after
        // the title still counts.
        assertTrue("the video's page shows its title and source " + texts,
                texts.contains("新闻编辑部") && texts.stream().anyMatch(t -> t.startsWith("视频｜采棉机开进棉田")));
    }

    @Test
    public void aSubjectItemOpensItsSubject() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        AppDriver.openChannel(home, "专题");
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "专题｜乡村振兴这五年")); // seed.json: news 16, flag 5
        Activity subject = AppDriver.open(home, NewsSubjectActivity.class).get();
        View root = subject.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 2500);
        List<String> texts = AppDriver.visibleText(root); // subject 1 is account 1's: its name and its news
        assertTrue("the subject and its news " + texts, texts.contains("新闻编辑部") && texts.contains("号外｜一位支边老人的六十年"));
    }

    @Test
    public void theSettingsAboutOpensItsWebPage() throws Exception {
        Activity about = openAbout();
        WebView page = (WebView) AppDriver.findView(about.getWindow().getDecorView(), WebView.class);
        String url = org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl(); // the server config's about_url and the app's version
        // The URL must end with the about path and the version query.
        assertTrue("the about page " + url, url.endsWith("/wap/about.html?version=1.0"));
    }

    /**
     * The about page's web view: a page asking for the microphone and the camera at once, both allowed, gets one answer
     * granting both; one asking for something else is refused.
     */
    @Test
    public void aWebPagesRequestForMicrophoneAndCameraGetsOneAnswer() throws Exception {
        Activity about = openAbout();
        WebView page = (WebView) AppDriver.findView(about.getWindow().getDecorView(), WebView.class);
        WebChromeClient chrome = org.robolectric.Shadows.shadowOf(page).getWebChromeClient();
        // Both permissions are granted to the app first, so the page's request concerns only what
        // the app itself holds.
        org.robolectric.Shadows.shadowOf(about.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);

        PageRequest both = new PageRequest(PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        chrome.onPermissionRequest(both);
        AppDriver.idle(500);
        // There must be a single answer: one grant with both resources, joined by spaces in the
        // order the request gave them. The protected-media request must get a deny and nothing
        // else.
        assertEquals(List.of("grant " + PermissionRequest.RESOURCE_AUDIO_CAPTURE + " " + PermissionRequest.RESOURCE_VIDEO_CAPTURE), both.answers);
        PageRequest other = new PageRequest(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID);
        chrome.onPermissionRequest(other);
        AppDriver.idle(500);
        assertEquals(List.of("deny"), other.answers);
    }

    /** The about page's web view: a page's request for the microphone, refused by the user, is refused. */
    @Test
    public void aWebPagesRequestRefusedByTheUserIsAnswered() throws Exception {
        Activity about = openAbout();
        WebView page = (WebView) AppDriver.findView(about.getWindow().getDecorView(), WebView.class);
        WebChromeClient chrome = org.robolectric.Shadows.shadowOf(page).getWebChromeClient();
        org.robolectric.Shadows.shadowOf(about.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        org.robolectric.Shadows.shadowOf(about.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true); // not for good

        // With the microphone denied at app level, the page's request goes to the user through
        // AppDriver.answerPermissions. Afterwards the page must have received exactly one deny.
        PageRequest microphone = new PageRequest(PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        chrome.onPermissionRequest(microphone);
        AppDriver.idle(300);
        assertTrue("the microphone is asked for", AppDriver.answerPermissions(about, false));
        AppDriver.idle(300);
        assertEquals(List.of("deny"), microphone.answers);
    }

    /** The settings' "about" page ("my" tab, settings, about), loaded. */
    private static Activity openAbout() {
        // Opens the settings from the my tab, taps item_about, and returns the WebViewActivity
        // that opens after an idle.
        ActivityController<? extends Activity> home = AppDriver.reachMyTab();
        AppDriver.myTabView(home.get()).findViewById(R.id.item_my_set).performClick();
        SetActivity settings = AppDriver.open(home.get(), SetActivity.class).get();
        AppDriver.tap(settings.findViewById(R.id.item_about));
        Activity about = AppDriver.open(settings, WebViewActivity.class).get();
        AppDriver.idle(1000);
        return about;
    }

    /** A web page's request as the web view hands it over; it keeps the answers it gets. */
    private static final class PageRequest extends PermissionRequest {
        private final String[] resources;
        /**
         * Every answer is appended in order. The tests compare the whole list, so a second or
         * missing answer makes them fail.
         */
        final List<String> answers = new java.util.ArrayList<>();

        PageRequest(String... resources) {
            this.resources = resources;
        }

        @Override
        public android.net.Uri getOrigin() {
            // The request's origin is the stub server's URL, taken from the system property
            // StubServer.SERVER_URL_PROPERTY.
            return android.net.Uri.parse(System.getProperty(stubs.server.StubServer.SERVER_URL_PROPERTY));
        }

        @Override
        public String[] getResources() {
            return resources;
        }

        @Override
        public void grant(String[] granted) {
            // The granted resources are joined with single spaces, which is the format the
            // assertions expect.
            answers.add("grant " + String.join(" ", granted));
        }

        @Override
        public void deny() {
            answers.add("deny");
        }
    }

    /** The picture set's pager (the detail screen's own pager holds the article and its comments). */
    private static ViewPager pictures(View v) {
        // The search is depth-first and returns the first ViewPager whose adapter is a
        // PicturePagerAdapter. That skips the detail screen's own pager, and the search returns
        // null when no such pager exists.
        if (v instanceof ViewPager && ((ViewPager) v).getAdapter() instanceof app.config.gallery.pager.PicturePagerAdapter) return (ViewPager) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ViewPager found = pictures(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void anAudioSubjectListsItsEpisodes() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        AppDriver.openChannel(home, "电台");
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "电台｜午间音乐时光"));
        Activity subject = AppDriver.open(home, AudioSubjectActivity.class).get();
        View root = subject.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 2500);
        // The episodes appear only after the shown RecyclerView is scrolled down by 2000 pixels
        // and the screen has settled.
        ChannelsTest.shown(root, RecyclerView.class).scrollBy(0, 2000);
        AppDriver.idleDrawing(root, 500);
        List<String> texts = AppDriver.visibleText(root);
        assertTrue("the subject's episodes " + texts, texts.contains("午间音乐 第1期") && texts.contains("午间音乐 第2期"));
    }
}

package com.bingtuan.android.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import cn.pelnevik.www.covermedia.core.config.ServerUrls;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.SubjectActivity;
import cn.pelnevik.www.covermedia.ui.activity.WebViewActivity;
import cn.pelnevik.www.covermedia.ui.activity.WikiActivity;
import cn.pelnevik.www.covermedia.ui.widget.webview.JSMethod;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** More article pages by kind of item: a subject of categories (flag 30), a link item (flag 28) and its page's bridge, the wiki and page links of an article's body. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class ArticlePagesMoreTest {
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void aSubjectOfCategoriesListsEachCategorysNews() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        AppDriver.openChannel(home, "专题");
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "专题｜棉花丰收季")); // seed.json: news 130, flag 30, subject 2
        Activity subject = AppDriver.open(home, SubjectActivity.class).get();
        View root = subject.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 2500);
        List<String> texts = AppDriver.visibleText(root); // the subject's description, its category tags, then each category with its news
        assertTrue("the subject " + texts, texts.contains("从开秤到入库") && texts.contains("现场") && texts.contains("声音"));
        int field = texts.indexOf("棉区开秤收购首日"), voices = texts.lastIndexOf("声音");
        assertTrue("each category lists its news " + texts, texts.lastIndexOf("现场") < field && field < voices
                && voices < texts.indexOf("棉农：今年每亩多收五十公斤"));
    }

    @Test
    public void aSubjectWithoutNewsSaysSo() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        AppDriver.openChannel(home, "专题");
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "专题｜兵团记忆")); // seed.json: news 135, flag 36, subject 3 (no categories)
        Activity subject = AppDriver.open(home, SubjectActivity.class).get();
        View root = subject.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 2500);
        List<String> texts = AppDriver.visibleText(root);
        assertTrue("the subject's header and its empty row " + texts,
                texts.indexOf("兵团记忆") < texts.indexOf(subject.getString(R.string.no_article_yet)) && texts.indexOf("兵团记忆") >= 0);
    }

    @Test
    public void aLinkItemOpensItsPage() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        WebView page = openLinkItemsPage(home);
        String url = shadowOf(page).getLastLoadedUrl(); // the item's link, made distinct by a timestamp
        assertTrue("the item's page " + url, url.contains("/wap/link_133.html?ts_cover="));
    }

    @Test
    public void onlyTheServersPagesGetTheUsersInfo() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        WebView page = openLinkItemsPage(home);
        JSMethod bridge = (JSMethod) shadowOf(page).getJavascriptInterface(JSMethod.JS_BRIDGE_NAME);
        bridge.user("{\"callback\":\"own\"}"); // the page's script asks for the user, as a page of the app does
        AppDriver.idle(500);
        String answer = shadowOf(page).getLastLoadedUrl();
        assertTrue("the server's page gets the user " + answer, answer.startsWith("javascript:own(") && !answer.contains("notsupport"));
        shadowOf(page).getWebViewClient().onPageStarted(page, "https://outside.example/page.html", null); // the page leads to another site's page
        bridge.user("{\"callback\":\"outside\"}");
        AppDriver.idle(500);
        answer = shadowOf(page).getLastLoadedUrl();
        assertTrue("another site's page is refused " + answer, answer.startsWith("javascript:outside(") && answer.contains("notsupport"));
    }

    @Test
    public void aRecordingStoppedWhileItsMixFileDownloadsNeverStarts() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        WebView page = openLinkItemsPage(home);
        JSMethod bridge = (JSMethod) shadowOf(page).getJavascriptInterface(JSMethod.JS_BRIDGE_NAME);
        // the page records over a mix file and stops at once, while the file is still downloading
        bridge.startAudioRecord("{\"callback\":\"rec\",\"mixingFileUrl\":\"" + ServerUrls.baseUrl() + "media/mix_stopped.wav\"}");
        bridge.stopAudioRecord();
        AppDriver.idle(3000);
        String answer = shadowOf(page).getLastLoadedUrl();
        // no recording began: the page is told of the stop (not of a microphone that was opened after it)
        assertTrue("the page is told the recording stopped " + answer,
                answer.startsWith("javascript:rec(") && answer.contains("type\\u0022:\\u00222") && answer.contains("录音已停止"));
    }

    @Test
    public void theLinksOfAnArticlesBodyOpenTheirPages() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        AppDriver.openChannel(home, "要闻");
        View list = AppDriver.findText(home.getWindow().getDecorView(), "外链｜兵团文旅地图上线");
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        list.scrollBy(0, 600); // news 134 stands below the link item, under the recommended accounts' row
        AppDriver.idleDrawing(home.getWindow().getDecorView(), 500);
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "长绒棉是怎样种出来的")); // seed.json: news 134
        Activity article = AppDriver.open(home, NewsDetailActivity.class).get();
        AppDriver.idle(2000);
        WebView body = (WebView) AppDriver.findView(article.getWindow().getDecorView(), WebView.class);
        Matcher link = Pattern.compile("href=\"((wiki|activity)://[^\"]*)\"").matcher(shadowOf(body).getLastLoadDataWithBaseURL().data);
        // Robolectric's WebView follows no link: a tap on one reaches the page's client as the browser engine hands it on.
        assertTrue("the article's body holds its wiki link", link.find());
        shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, link.group(1));
        Activity wiki = AppDriver.open(article, WikiActivity.class).get();
        AppDriver.idle(1000);
        String url = shadowOf((WebView) AppDriver.findView(wiki.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue("the wiki page " + url, url.startsWith("http") && url.contains("/wap/wiki/cotton.html?ts_cover="));
        assertTrue("the wiki page has no title bar", !wiki.findViewById(R.id.toolbar).isShown());
        assertTrue("the article's body holds a page link", link.find());
        shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, link.group(1));
        Activity web = AppDriver.open(article, WebViewActivity.class).get();
        AppDriver.idle(1000);
        url = shadowOf((WebView) AppDriver.findView(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue("the linked page " + url, url.startsWith("http") && url.contains("/wap/cotton_map.html?ts_cover="));
    }

    /** The link item's page (seed.json: news 133, flag 28, its page on the server), from the 要闻 channel. */
    private static WebView openLinkItemsPage(Activity home) {
        AppDriver.idle(2000);
        AppDriver.openChannel(home, "要闻");
        AppDriver.tap(AppDriver.findText(home.getWindow().getDecorView(), "外链｜兵团文旅地图上线"));
        Activity web = AppDriver.open(home, NewActiveContainerActivity.class).get();
        AppDriver.idle(1000);
        return (WebView) AppDriver.findView(web.getWindow().getDecorView(), WebView.class);
    }
}

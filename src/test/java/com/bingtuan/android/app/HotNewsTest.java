/*
 * Walks from the home's service item 天气 into the channel 科技, taps that channel's hot-spot row, and
 * checks the 24-hour hot news screen. That screen must receive the channel, list the tapped spot,
 * and open its article. The seed facts it relies on are stated in the comment inside the test.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.ui.activity.HotNewsFor24hActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.SubChannelActivity;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The 24-hour hot news, reached from a channel's hot-spot row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class HotNewsTest {
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void theHotSpotRowOpensTheHotNewsWithTheShownSpotAndItsArticle() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        AppDriver.idle(2000);
        // seed.json: the service item 天气 opens channel 科技, whose list has the hot-spot row: its news among the hot news,
        // the most praised (news 9) first. In the hot news (most praised first) it is far down the first page.
        Activity channel = NewsListsTest.service(home, "天气", SubChannelActivity.class);
        // The hot-spot row's visible text must be exactly one title, the channel's hottest news.
        View spots = AppDriver.shownView(channel.getWindow().getDecorView(), R.id.title_scroll_tv);
        assertEquals("the hot-spot row shows the channel's hottest news", List.of("国际科技合作论坛举行"), AppDriver.visibleText(spots));
        AppDriver.tap(spots);
        HotNewsFor24hActivity hot = AppDriver.open(channel, HotNewsFor24hActivity.class).get();
        View root = hot.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 2500);
        // The channel reaches the hot news screen as the serializable extra channel_entity, so
        // reading it from the intent checks what the row sent.
        assertEquals("the tapped spot's channel", "科技", ((ChannelEntity) hot.getIntent().getSerializableExtra("channel_entity")).getChannel());
        List<String> texts = AppDriver.visibleText(root);
        // The spot sits far down the hot list's first page, so finding it among the visible texts
        // shows the list was scrolled to it.
        assertTrue("the hot news are listed with the tapped spot scrolled into view " + texts, texts.contains("国际科技合作论坛举行"));
        // Tapping the listed title must open that same article in NewsDetailActivity.
        AppDriver.tap(AppDriver.findText(root, "国际科技合作论坛举行"));
        Activity article = AppDriver.open(hot, NewsDetailActivity.class).get();
        AppDriver.idleDrawing(article.getWindow().getDecorView(), 2000);
        assertTrue("the article opens", AppDriver.visibleText(article.getWindow().getDecorView()).contains("国际科技合作论坛举行"));
    }
}

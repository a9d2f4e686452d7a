package com.bingtuan.android.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cover.lib.share.common.PosterDrawableIds;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Sharing an article: its share panel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class ShareTest {
    private static final String HOME = "cn.pelnevik.www.covermedia.ui.activity.ContainerActivity";
    /** The first channel's first banner news (stubs/server seed.json, news 1). */
    private static final String ARTICLE = "连队新貌：戈壁滩上建起智慧农场";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void tappingShareOnAnArticleOpensTheSharePanelWithItsOptions() throws Exception {
        NewsDetailActivity detail = openArticleFromHome();
        detail.findViewById(R.id.share).performClick();
        AppDriver.idle(1000);
        Dialog panel = AppDriver.latestDialog();
        assertTrue("the share panel shows", panel instanceof ShareMenuDialog && panel.isShowing());
        View root = panel.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 500);
        assertNotNull("the panel offers the article link", withTag(root, PosterDrawableIds.linkIcon));
    }

    /** Launcher, consent, splash, home; then a tap on the first channel's banner article (as NewsTest does). */
    private static NewsDetailActivity openArticleFromHome() throws Exception {
        Activity splash = AppDriver.launchLauncher();
        AppDriver.idle(500);
        Dialog consent = AppDriver.latestDialog();
        assertTrue("the consent dialog shows", consent != null && consent.isShowing());
        consent.findViewById(R.id.btn_two).performClick();
        AppDriver.idle(200);
        AppDriver.answerPermissions(splash, true);
        ActivityController<? extends Activity> home = open(splash, Class.forName(HOME).asSubclass(Activity.class));
        AppDriver.idle(3000);
        View title = AppDriver.findText(home.get().getWindow().getDecorView(), ARTICLE);
        assertNotNull("the home shows the article", title);
        ((View) title.getParent()).findViewById(R.id.imageView).performClick();
        ActivityController<NewsDetailActivity> detail = open(home.get(), NewsDetailActivity.class);
        home.pause();
        AppDriver.idle(2000);
        return detail.get();
    }

    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> target) {
        for (long t = 0; t < 15000; t += 250) {
            Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                if (next.getComponent().getClassName().equals(target.getName())) {
                    return Robolectric.buildActivity(target, next).setup();
                }
            } else {
                AppDriver.idle(250);
            }
        }
        throw new AssertionError(target.getSimpleName() + " was not started");
    }

    /** The share option whose item carries this icon (the tag the panel reads on a click). */
    private static View withTag(View v, int icon) {
        if (Integer.valueOf(icon).equals(v.getTag())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withTag(group.getChildAt(i), icon);
                if (found != null) return found;
            }
        }
        return null;
    }
}

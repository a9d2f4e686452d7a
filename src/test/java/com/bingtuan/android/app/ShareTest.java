package com.bingtuan.android.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cover.lib.share.common.PosterDrawableIds;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sharing an article: its share panel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class ShareTest {
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void tappingShareOnAnArticleOpensTheSharePanelWithItsOptions() throws Exception {
        NewsDetailActivity detail = NewsTest.openArticleFromHome().get();
        detail.findViewById(R.id.share).performClick();
        AppDriver.idle(1000);
        Dialog panel = AppDriver.latestDialog();
        assertTrue("the share panel shows", panel instanceof ShareMenuDialog && panel.isShowing());
        View root = panel.getWindow().getDecorView();
        AppDriver.idleDrawing(root, 500);
        assertNotNull("the panel offers the article link", withTag(root, PosterDrawableIds.linkIcon));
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

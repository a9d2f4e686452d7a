/*
 * Two tests open an article from the home screen and exercise its sharing. Tapping the share
 * button must show a ShareMenuDialog whose views carry the link and WeChat icons as tags. Each
 * partner in the toolbar's more sheet must close the sheet without starting any activity. withTag
 * walks the dialog's view tree to find an option by the icon id it is tagged with.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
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
        // The wait lets the tap's work finish before the latest dialog is read.
        AppDriver.idle(1000);
        Dialog panel = AppDriver.latestDialog();
        assertTrue("the share panel shows", panel instanceof ShareMenuDialog && panel.isShowing());
        View root = panel.getWindow().getDecorView();
        // The panel's options must be laid out and drawn before their tags are searched.
        AppDriver.idleDrawing(root, 500);
        assertNotNull("the panel offers the article link", withTag(root, PosterDrawableIds.linkIcon));
        assertNotNull("the panel offers WeChat", withTag(root, PosterDrawableIds.wechatIcon));
    }

    /** The share option whose item carries this icon (the tag the panel reads on a click). */
    private static View withTag(View v, int icon) {
        // Boxing the id lets equals treat a null tag, or a tag of another type, as no match.
        if (Integer.valueOf(icon).equals(v.getTag())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            // The search is depth-first in child order: the first tagged view found wins, so a
            // later duplicate is never returned.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withTag(group.getChildAt(i), icon);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The article's "more" sheet (top right) offers WeChat, moments, QQ, Qzone, Weibo and DingTalk. As on a device
     * without the partner apps, a tap closes the sheet and the partner's SDK hands nothing to a partner app; the
     * article stays.
     */
    @Test
    public void sharingAnArticleToAPartnerFromTheMoreSheetSendsNothing() throws Exception {
        NewsDetailActivity detail = NewsTest.openArticleFromHome().get();
        // The right toolbar view is looked up once and clicked again for every partner, since each
        // tap closes the sheet.
        View more = ((CoverToolBarLayout) detail.findViewById(R.id.title_bar)).getMenuItemRightView();
        for (int partner : new int[]{R.id.share_wechat, R.id.share_circle, R.id.share_qq, R.id.share_qzone, R.id.share_weibo, R.id.share_dingding}) {
            more.performClick();
            AppDriver.idle(300);
            // The sheet is fetched on each pass as the latest popup the application has shown, so
            // each check reads the sheet just opened.
            PopupWindow sheet = shadowOf(detail.getApplication()).getLatestPopupWindow();
            assertTrue("the more sheet shows", sheet != null && sheet.isShowing());
            View option = sheet.getContentView().findViewById(partner);
            assertTrue("the sheet offers the partner", option.isShown());
            option.performClick();
            AppDriver.idle(1000);
            assertFalse("the sheet closes", sheet.isShowing());
            // getNextStartedActivity removes what it returns, so each pass sees only activities
            // started since the previous pass.
            assertNull("nothing is handed to a partner app", shadowOf(detail.getApplication()).getNextStartedActivity());
            // The article counts as staying only if the share did not start finishing it.
            assertFalse("the article stays", detail.isFinishing());
        }
    }
}

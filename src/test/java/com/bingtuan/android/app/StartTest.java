package com.bingtuan.android.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start: from the launcher through the consent and the permission request to the home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    /** A news item of the first channel (推荐) in stubs/server's seed. */
    private static final String FIRST_CHANNEL_NEWS = "春播进行时：无人机助力棉花播种";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void agreeingReachesTheHomeWithTheFirstChannelsNews() {
        ContainerActivity home = startAndAgree(true);
        AppDriver.idle(3000);
        List<String> texts = AppDriver.visibleText(home.getWindow().getDecorView());
        assertTrue("home shows " + texts, texts.contains(FIRST_CHANNEL_NEWS));
    }

    @Test
    public void refusingThePermissionsStillReachesTheHome() {
        assertNotNull(startAndAgree(false));
    }

    private static ContainerActivity startAndAgree(boolean grantPermissions) {
        Activity splash = AppDriver.launchLauncher();
        AppDriver.idle(500);
        Dialog consent = AppDriver.latestDialog();
        assertTrue("the consent dialog shows", consent != null && consent.isShowing());
        consent.findViewById(R.id.btn_two).performClick();
        AppDriver.idle(200);
        assertTrue("the permissions are asked for", AppDriver.answerPermissions(splash, grantPermissions));
        ContainerActivity home = AppDriver.follow(splash, ContainerActivity.class, 15000);
        assertNotNull("the splash leads to the home", home);
        return home;
    }
}

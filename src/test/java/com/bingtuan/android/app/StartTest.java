/*
 * Starts the stub server once for the class, then drives the app from launch to its home, once
 * granting the permission request and once refusing it. The granted run also checks that the home
 * shows a seeded news item of the first channel.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start: from the launcher through the consent and the permission request to the home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class StartTest {
    /** A news item of the first channel (推荐) in stubs/server's seed (items 1 and 2 are its banner). */
    private static final String FIRST_CHANNEL_NEWS = "图集｜天山脚下的杏花开了";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void agreeingReachesTheHomeWithTheFirstChannelsNews() throws Exception {
        Activity home = AppDriver.reachHome(true).get();
        // Gives the first channel's list time to load from the stub server before the visible text
        // is collected.
        AppDriver.idle(3000);
        List<String> texts = AppDriver.visibleText(home.getWindow().getDecorView());
        assertTrue("home shows " + texts, texts.contains(FIRST_CHANNEL_NEWS));
    }

    @Test
    public void refusingThePermissionsStillReachesTheHome() throws Exception {
        // Only reaching the home is checked here, so refusing must not block the start.
        assertNotNull(AppDriver.reachHome(false).get());
    }
}

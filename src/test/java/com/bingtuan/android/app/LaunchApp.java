/*
 * The steps must run in this order: the second launch comes after the home and its tabs, so the
 * advert cached by the first launch is there to be shown. Any missing step ends the run with an
 * AssertionError rather than a JUnit assertion.
 */
package com.bingtuan.android.app;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import java.io.File;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts stubs/server, launches the manifest's launcher activity under Robolectric,
 * answers the consent dialog and the permission request, follows the splash to the home, opens each of its five tabs,
 * launches again to show the splash advert cached on the first launch, and saves a PNG of each screen in
 * target/screens/ with its visible text printed. Not matched by surefire's default includes; run it with
 *   mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class LaunchApp {
    /**
     * The screens system property can point the pictures elsewhere; without it they go under
     * target/screens.
     */
    private static final File DIR = new File(System.getProperty("screens", "target/screens"));

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void launch() throws Exception {
        Activity splash = AppDriver.launchLauncher();
        AppDriver.idle(500);
        show("1-splash", splash.getWindow().getDecorView());
        Dialog consent = AppDriver.latestDialog();
        // When no showing dialog is found, the consent, permission and advert steps are skipped
        // and the splash is followed straight away.
        if (consent != null && consent.isShowing()) {
            show("2-consent", consent.getWindow().getDecorView());
            // btn_two answers the consent; the permission request that follows is then granted.
            consent.findViewById(R.id.btn_two).performClick();
            AppDriver.idle(200);
            AppDriver.answerPermissions(splash, true);
            AppDriver.idle(1500);
            show("3-advert", splash.getWindow().getDecorView());
        }
        // follow gets up to 15000 ms; null means the home never started and the run stops with an
        // error.
        Activity home = AppDriver.follow(splash, Class.forName(AppDriver.HOME).asSubclass(Activity.class), 15000);
        if (home == null) throw new AssertionError("the splash did not lead to the home");
        ViewPager pager = home.findViewById(R.id.home_viewPager);
        // The page count comes from the adapter, so there is one screenshot per page however many
        // the pager has, each taken after 3 s of loading.
        for (int tab = 0; tab < pager.getAdapter().getCount(); tab++) {
            pager.setCurrentItem(tab, false);
            AppDriver.idle(3000);
            show("4-home-tab" + tab, home.getWindow().getDecorView());
        }
        // The splash advert's image is fetched on the first launch and shown from the cache on the next one.
        Activity again = AppDriver.launchLauncher();
        AppDriver.idle(2000);
        show("5-advert-next-launch", again.getWindow().getDecorView());
        if (AppDriver.follow(again, Class.forName(AppDriver.HOME).asSubclass(Activity.class), 8000) == null) {
            throw new AssertionError("the advert did not lead to the home");
        }
    }

    /**
     * Writes the view as name.png under DIR through AppDriver.screenshot. It prints the file's
     * path and the visible texts joined by " | ", so the output reads as a log of the screens. The
     * class runs in NATIVE graphics mode, so the drawn view gives real pixels.
     */
    private static void show(String name, View root) throws Exception {
        File png = new File(DIR, name + ".png");
        AppDriver.screenshot(root, png);
        System.out.println("== " + name + ": " + png.getAbsolutePath());
        System.out.println("   " + String.join(" | ", AppDriver.visibleText(root)));
    }
}

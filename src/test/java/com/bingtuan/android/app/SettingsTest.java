/*
 * Drives the settings screen end to end: it changes text size, the audio switch, night mode and
 * personal recommendations, restarts the app and checks that each change survived. It then checks
 * that clearing the cache deletes a file placed under the app's root directory. All navigation
 * goes through AppDriver against the server started once per class. The helper settings() opens
 * the screen from the my tab, and checked() reads a switch's state.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CompoundButton;
import java.io.File;
import java.nio.file.Files;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.www.covermedia.ui.activity.PersonalRecommendActivity;
import cn.pelnevik.www.covermedia.ui.activity.SetActivity;
import cn.pelnevik.www.covermedia.util.TextSizeUtil;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The settings screen from the "my" tab: each setting changed there is kept when the app starts again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSignManager.class, instrumentedPackages = ShadowSignManager.SIGN_MANAGER)
public class SettingsTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /**
     * Opens SetActivity by clicking the settings row in the home screen's my-tab view, then
     * returns the activity AppDriver reports as started; the caller must already have the my tab
     * showing.
     */
    private static SetActivity settings(ActivityController<? extends Activity> home) {
        AppDriver.myTabView(home.get()).findViewById(R.id.item_my_set).performClick();
        SetActivity settings = AppDriver.open(home.get(), SetActivity.class).get();
        // Pausing home follows the lifecycle of one screen covering another, and the wait lets the
        // new screen finish its first layout before its views are read.
        home.pause();
        AppDriver.idle(500);
        return settings;
    }

    /**
     * Throws ClassCastException if the id names a view that is not a CompoundButton, and
     * NullPointerException if no view with that id is on the screen.
     */
    private static boolean checked(Activity screen, int id) {
        return ((CompoundButton) screen.findViewById(id)).isChecked();
    }

    @Test
    public void theSettingsAreKeptWhenTheAppStartsAgain() throws Exception {
        SetActivity settings = settings(AppDriver.reachMyTab());
        assertFalse("day mode at first", checked(settings, R.id.sc_night));
        // The audio switch has no asserted starting state, so its value is recorded here, and
        // after the restart it must be the opposite.
        boolean audio = checked(settings, R.id.sc_audio);
        // Tapping tv_small must leave text size 1, the audio row flips its switch and the night
        // row turns night mode on; all three are checked again after the restart.
        for (int row : new int[]{R.id.tv_small, R.id.rl_audio, R.id.rl_night}) {
            settings.findViewById(row).performClick();
            AppDriver.idle(100); // a row takes the next tap once the screen has drawn
        }
        AppDriver.idle(1000);
        assertTrue("night mode on", checked(settings, R.id.sc_night));
        settings.findViewById(R.id.rl_recommend).performClick();
        PersonalRecommendActivity recommend = AppDriver.open(settings, PersonalRecommendActivity.class).get();
        assertTrue("recommendations on at first", checked(recommend, R.id.sc_recommend));
        ((CompoundButton) recommend.findViewById(R.id.sc_recommend)).setChecked(false);
        // Unchecking the switch itself, not tapping its row, is what must raise the confirmation
        // dialog; the test only checks that the dialog shows and leaves it unanswered.
        AppDriver.idle(300);
        Dialog confirm = AppDriver.latestDialog();
        assertTrue("turning recommendations off asks first", confirm != null && confirm.isShowing());
        // Both screens are closed before the restart, so the values read afterwards can only come
        // from what the app stored.
        recommend.finish();
        settings.finish();
        AppDriver.idle(500);

        ActivityController<? extends Activity> home = AppDriver.restart();
        AppDriver.idle(1000);
        ((cn.pelnevik.www.covermedia.ui.widget.TabLayoutView) home.get().findViewById(R.id.home_bottom_tab)).getTabAt(4).view.performClick();
        // The bottom tab at index 4 is selected on the new home screen before settings() looks up
        // the my-tab view, and this wait lets that tab build its content.
        AppDriver.idle(1500);
        settings = settings(home);
        assertTrue("night mode kept", checked(settings, R.id.sc_night));
        assertTrue("text size kept", TextSizeUtil.getTextSize(settings) == 1);
        assertTrue("audio switch kept", checked(settings, R.id.sc_audio) != audio);
        settings.findViewById(R.id.rl_recommend).performClick();
        recommend = AppDriver.open(settings, PersonalRecommendActivity.class).get();
        assertFalse("recommendations off kept", checked(recommend, R.id.sc_recommend));
        recommend.finish();
        AppDriver.idle(300);

        // clearing the cache empties the app's own directory
        File cached = new File(FileUtils.getRootDir(settings), "cache/picture.png");
        // The cache directory may not exist yet in a fresh run, so it is created before the
        // three-byte file is written.
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        settings.findViewById(R.id.rl_clear).performClick();
        AppDriver.idle(300);
        Dialog ask = AppDriver.latestDialog();
        // The dialog's confirm button is found by the text R.string.clear inside its decor view
        // and then tapped.
        AppDriver.tap(AppDriver.findText(ask.getWindow().getDecorView(), settings.getString(R.string.clear)));
        AppDriver.idle(1500);
        // Success is judged twice: by the toast text the app shows and by the file no longer
        // existing on disk.
        assertEquals(settings.getString(R.string.clear_coach_success), AppDriver.latestToastText());
        assertFalse("the cached file is gone", cached.exists());
    }
}

/*
 * Adds to the player host a home-key receiver with the splash-again check, status bar helpers, the
 * theme choice and a share menu for lists. onCreate registers the receiver before super.onCreate,
 * onResume runs initEnterMain, and onDestroy unregisters the receiver and drops everything queued
 * on handler.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import app.location.store.LocationServiceManager;

import cn.pelnevik.fuction.player.ctrl.base.AbsPlayerActivity;
import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.ThemeChangeEvent;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.receiver.HomeKeyReceiver;

import com.bingtuan.android.app.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens, a player host (AbsPlayerActivity) whose BaseActivity2 applies the day
 * or night theme, puts the screen on the ActivityStack, registers it on the EventBus, then runs
 * initParams, lays out getLayoutResId with ButterKnife, colours the status bar and runs initViews
 * and initListener. Lists on these screens share through the screen (ShareCallback).
 * <p>
 * With isHomeMonitor set (the default) the screen listens for the home key, and when the app is
 * brought back after more than {@link #SHOW_FLASH_AGAIN_INTERVAL} in the background,
 * initEnterMain shows the splash once more (FlashActivity with "is_only_show").
 */
public class BaseActivity extends AbsPlayerActivity implements ShareCallback {

    /**
     * Time in the background after a home-key press from which the splash is shown again.
     */
    private static final long SHOW_FLASH_AGAIN_INTERVAL = 30 * 60 * 1000L;
    private static final String KEY_LAST_HOME_TIME = "last_home_time";

    /**
     * Set to false before super.onCreate to keep the screen out of the home-key monitoring.
     */
    protected boolean isHomeMonitor = true;
    /**
     * Bound to the main looper so that posted work runs on the UI thread; onDestroy removes all of
     * its callbacks and messages, so nothing posted runs after the screen is gone.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    private HomeKeyReceiver homeKeyReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate; a subclass can still change it in a field initializer or
        // constructor, because both run before onCreate.
        if (isHomeMonitor) {
            homeKeyReceiver = new HomeKeyReceiver();
            registerReceiver(homeKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isHomeMonitor) {
            initEnterMain();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // homeKeyReceiver is non-null only when onCreate registered it, so unregistering matches
        // registering and happens at most once.
        if (homeKeyReceiver != null) {
            unregisterReceiver(homeKeyReceiver);
            homeKeyReceiver = null;
        }
    }

    /**
     * Sets the day or night theme before the layout is inflated.
     */
    @Override
    public void applyTheme() {
        setTheme(ThemeUtils.isNightMode(this) ? R.style.NightMode : R.style.DayMode);
    }

    /**
     * Shows the splash again when the home key sent the app to the background longer than
     * SHOW_FLASH_AGAIN_INTERVAL ago. The stored time is cleared first so it happens once.
     */
    protected void initEnterMain() {
        long lastHomeTime = PreferenceUtils.getLongWithDefault(this, KEY_LAST_HOME_TIME, 0);
        // A stored value of 0 or less means no home-key time is pending, and 0 is also the default
        // when nothing was saved.
        if (lastHomeTime <= 0) {
            return;
        }
        // Cleared before the check, so a short absence also uses up the stored time: after one
        // home press, only the first resume can show the splash.
        PreferenceUtils.putLong2(this, KEY_LAST_HOME_TIME, 0);
        // Strictly greater: with an interval of 1,800,000 ms, a gap of 1,900,000 ms shows the
        // splash and a gap of exactly 1,800,000 ms does not.
        if (System.currentTimeMillis() - lastHomeTime > SHOW_FLASH_AGAIN_INTERVAL) {
            Intent intent = new Intent(this, FlashActivity.class);
            intent.putExtra("is_only_show", true);
            startActivity(intent);
        }
    }

    /**
     * Colours the status bar; on a light colour the status bar icons are drawn dark.
     */
    protected void setStatusBarColor(@ColorInt int color) {
        // Window.setStatusBarColor exists only from Lollipop on, so on older systems this method
        // does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = getWindow();
        // The bar colour only shows when the window draws the system bar backgrounds and the
        // status bar is not translucent, which is why both flags are set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // The flags are read, changed and written back, so any other system UI flags already
            // set stay as they are.
            int flags = decorView.getSystemUiVisibility();
            if (isLightColor(color)) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * Full screen: the status bar is hidden. May be called before super.onCreate.
     */
    protected void hideStatusBar() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private static boolean isLightColor(int color) {
        // Weighted brightness from 0 to 1. White gives 1.0 and dark icons, pure red gives 0.299
        // and light icons, and mid grey 128,128,128 gives about 0.502, just over 0.5, so it counts
        // as light.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ThemeChangeEvent event) {
        onThemeChange();
    }

    /**
     * Shares a list item: the share menu, with the platforms doing the share.
     */
    @Override
    public void share(SocialShareEntity entity, NewsListItemEntity newsListItemEntity) {
        ShareMenuDialog dialog = new ShareMenuDialog(this);
        dialog.setActionListener(new ShareHelper(this, entity));
        dialog.show();
    }

    /**
     * Answer to the location permission request of startLocation: locating starts once granted.
     */
    public static void _lambda$startLocation$0(Boolean granted, List<String> grantedList, List<String> deniedList) {
        // Boolean.TRUE.equals treats a null answer like a refusal, so only an explicit grant
        // starts locating.
        if (Boolean.TRUE.equals(granted)) {
            LocationServiceManager.getInstance().startLocation();
        }
    }
}

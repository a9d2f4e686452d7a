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
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.lib.views.manager.ActivityStack;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.event.ThemeChangeEvent;
import cn.pelnevik.www.covermedia.receiver.HomeKeyReceiver;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens. onCreate applies the day or night theme, puts the screen on the
 * ActivityStack, registers it on the EventBus, then runs initParams, lays out getLayoutResId with
 * ButterKnife, colours the status bar and runs initViews and initListener.
 * <p>
 * With isHomeMonitor set (the default) the screen listens for the home key, and when the app is
 * brought back after more than {@link #SHOW_FLASH_AGAIN_INTERVAL} in the background,
 * initEnterMain shows the splash once more (FlashActivity with "is_only_show").
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Time in the background after a home-key press from which the splash is shown again.
     */
    private static final long SHOW_FLASH_AGAIN_INTERVAL = 30 * 60 * 1000L;
    private static final String KEY_LAST_HOME_TIME = "last_home_time";

    public final String TAG = getClass().getSimpleName();

    /**
     * Set to false before super.onCreate to keep the screen out of the home-key monitoring.
     */
    protected boolean isHomeMonitor = true;
    /**
     * Set to false before super.onCreate when the screen sets its own theme.
     */
    protected boolean isDefault = true;
    protected int mResId = 0;
    protected Handler handler = new Handler(Looper.getMainLooper());

    private HomeKeyReceiver homeKeyReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (isDefault) {
            applyTheme();
        }
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
        EventBus.getDefault().register(this);
        if (isHomeMonitor) {
            homeKeyReceiver = new HomeKeyReceiver();
            registerReceiver(homeKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
        initParams();
        initLayout();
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
        if (homeKeyReceiver != null) {
            unregisterReceiver(homeKeyReceiver);
            homeKeyReceiver = null;
        }
        EventBus.getDefault().unregister(this);
        ActivityStack.getInstance().removeActivity(this);
    }

    /**
     * Sets the day or night theme before the layout is inflated.
     */
    public void applyTheme() {
        setTheme(ThemeUtils.isNightMode(this) ? R.style.NightMode : R.style.DayMode);
    }

    /**
     * Called after the theme changed, so the screen can recolour its views.
     */
    public void onThemeChange() {
    }

    protected int getLayoutResId() {
        return 0;
    }

    protected void initParams() {
    }

    protected void initViews() {
    }

    protected void initListener() {
    }

    /**
     * A layout id of 0 skips setContentView and the view binding; the status bar, initViews and
     * initListener still run.
     */
    protected void initLayout() {
        int layoutResId = getLayoutResId();
        mResId = layoutResId;
        if (layoutResId != 0) {
            setContentView(layoutResId);
            ButterKnife.bind(this);
        }
        setStatusBarColor(getStatusBarColor());
        initViews();
        initListener();
    }

    /**
     * Shows the splash again when the home key sent the app to the background longer than
     * SHOW_FLASH_AGAIN_INTERVAL ago. The stored time is cleared first so it happens once.
     */
    protected void initEnterMain() {
        long lastHomeTime = PreferenceUtils.getLongWithDefault(this, KEY_LAST_HOME_TIME, 0);
        if (lastHomeTime <= 0) {
            return;
        }
        PreferenceUtils.putLong2(this, KEY_LAST_HOME_TIME, 0);
        if (System.currentTimeMillis() - lastHomeTime > SHOW_FLASH_AGAIN_INTERVAL) {
            Intent intent = new Intent(this, FlashActivity.class);
            intent.putExtra("is_only_show", true);
            startActivity(intent);
        }
    }

    protected int getStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * Colours the status bar; on a light colour the status bar icons are drawn dark.
     */
    protected void setStatusBarColor(@ColorInt int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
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
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ThemeChangeEvent event) {
        onThemeChange();
    }
}

/*
 * Base activity that runs a fixed setup sequence in onCreate and offers empty or default hooks for
 * subclasses to override. Before creation, attachBaseContext wraps the context for locale.
 * onCreate then applies the keep-screen-on flag from the registered CoverBaseView, followed by
 * theme, locale, activity-stack and EventBus registration, and finally the layout pipeline of
 * getLayoutResId, initViews, initListener and full screen. ActivityStack holds each instance from
 * onCreate until onDestroy, so changeTheme can reach them all, and EventBus delivers grey-mode
 * changes on the main thread. onDestroy undoes the registrations made in onCreate.
 */
package cn.pelnevik.lib.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;

import cn.pelnevik.lib.common.data.event.EmptyEvent;
import cn.pelnevik.lib.common.manager.LocaleManager;
import cn.pelnevik.lib.views.CoverBaseView;
import cn.pelnevik.lib.views.event.EventFlag;
import cn.pelnevik.lib.views.manager.ActivityStack;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import app.module.base.service.registry.CustomDataRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity2 extends AppCompatActivity {
    public final String TAG = getClass().getSimpleName();
    /**
     * Layout id last stored by initLayout; it stays 0 when the subclass gives no layout.
     */
    protected int mResId = 0;
    /**
     * When true, onCreate calls applyTheme after super.onCreate; a subclass sets it false to skip
     * that call.
     */
    protected boolean isDefault = true;
    /**
     * Locale type chosen by getLocaleContext during attachBaseContext and reapplied by initLocale;
     * the initial 1 remains only when getLocaleContext never runs.
     */
    private int currentLocaleType = 1;

    public void onThemeChange() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is added before super.onCreate and before content is inflated, so the window
        // has it from the start; onDestroy clears it under the same check.
        if (enableKeepScreenOn() && getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // The registered CoverBaseView, if there is one, gets initView with this activity before
        // the framework's onCreate runs.
        CoverBaseView baseView = CustomDataRegistry.get(CoverBaseView.class);
        if (baseView != null) {
            baseView.initView(this);
        }
        super.onCreate(savedInstanceState);
        if (isDefault) {
            applyTheme();
        }
        if(LocaleManager.enabled) {
            // 先创建并销毁一次 WebView，再设置语言
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && hasWebView()) {
                WebView wv = new WebView(this);
                wv.destroy();
            }
            initLocale();
        }
        // The activity joins the stack before its layout is built, so a changeTheme call made
        // during setup already includes it.
        ActivityStack.getInstance().addActivity(this);
        // Registration needs the @Subscribe methods below, and onDestroy pairs it with an
        // unregister.
        EventBus.getDefault().register(this);
        // initParams runs before initLayout, so values read there, such as intent extras, are
        // ready when views are set up.
        initParams();
        initLayout();
        //灰色主题
        showGray(ThemeUtils.isAutoThemeEnabled(this));

    }

    public boolean enableKeepScreenOn() {
        CoverBaseView baseView = CustomDataRegistry.get(CoverBaseView.class);
        if (baseView == null) {
            return false;
        }
        // The keep-screen-on choice comes from the registered handler's custom data; with no
        // handler the answer is false.
        return baseView.getCustomData().keepScreenOn;
    }

    /**
     * Sets the private mActivityInfo.screenOrientation to -1, the unspecified orientation, by
     * reflection; any exception, such as the field being absent, is printed and the method returns
     * false.
     */
    protected boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ((ActivityInfo) field.get(this)).screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public int getThemeMode() {
        return 0;
    }



    /**
     * Zero means no forced locale; any non-zero return takes priority over both the pending and
     * the current locale in getLocaleContext.
     */
    protected int getForceLocaleType() {
        return 0;
    }

    /**
     * 本方法不应该主动调用
     */
    @Override
    protected void attachBaseContext(Context context) {
        // The framework calls this before onCreate, so the localized context is in place before
        // any resource is loaded.
        super.attachBaseContext(LocaleManager.enabled ? getLocaleContext(context) : context);

    }

    protected Context getLocaleContext(Context context) {
        // The forced type comes first, then a non-zero pendingLocale, then the current locale. For
        // example, forced 0 and pending 3 give type 3, and pending is then reset to 0, so the next
        // activity falls back to getCurrentLocale().
        currentLocaleType = getForceLocaleType() != 0 ? getForceLocaleType()
                : (LocaleManager.getInstance().pendingLocale == 0 ?
                        LocaleManager.getInstance().getCurrentLocale() : LocaleManager.getInstance().pendingLocale
                );
        LocaleManager.getInstance().pendingLocale = 0;
        return LocaleManager.getInstance().createLocalizedContext(context, currentLocaleType);
    }

    protected void initLocale() {
        LocaleManager.getInstance().setLocale(this, currentLocaleType);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start reapplies currentLocaleType through the overridable onStartResumeLocale, but
        // only while locale support is on.
        if (LocaleManager.enabled) {
            onStartResumeLocale();
        }
    }

    protected void onStartResumeLocale() {
        initLocale();
    }

    public void applyTheme() {
    }

    public boolean needShowFlashAgain() {
        return false;
    }

    public void changeTheme() {
        // Every open screen takes the saved mode: its theme is set again and it recolours itself.
        for (Activity activity : ActivityStack.getInstance().getActivities()) {
            if (activity instanceof BaseActivity2) {
                ((BaseActivity2) activity).applyTheme();
                ((BaseActivity2) activity).onThemeChange();
            }
        }
    }

    protected void initParams() {

    }

    protected int getLayoutResId() {
        return 0;
    }
    /**
     * 配置全屏模式
     */
    protected void configFullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            View decorView = window.getDecorView();
            // 去掉顶部状态栏的 inset，保留左右和底部
            decorView.setOnApplyWindowInsetsListener((view, windowInsets) -> {
                WindowInsets dw = view.onApplyWindowInsets(windowInsets);
                return dw.replaceSystemWindowInsets(
                        dw.getSystemWindowInsetLeft(), 0,
                        dw.getSystemWindowInsetRight(), dw.getSystemWindowInsetBottom());
            });

            // Requests a new inset dispatch so the listener takes effect at once instead of at the
            // next layout change.
            ViewCompat.requestApplyInsets(decorView);

            window.setStatusBarColor(ContextCompat.getColor(this,android.R.color.transparent));
        }
        // FLAG_FULLSCREEN is added on every API level, including below Lollipop, where the inset
        // and colour steps are skipped.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void initViews() {

    }

    protected void initListener() {

    }

    /**
     * 初始化布局
     */
    protected void initLayout() {
        int layoutResId = getLayoutResId();
        mResId = layoutResId;
        // A zero id skips setContentView and ButterKnife binding, yet the status bar, initViews
        // and initListener still run.
        if (layoutResId != 0) {
            setContentView(layoutResId);
            //获取所有View的引用
            ButterKnife.bind(this);
        }
        // The status bar colour is set after content but before initViews; subclasses change it by
        // overriding getStatusBarColor.
        setStatusBarColor(getStatusBarColor());
        //初始化布局控件，如 findviewById
        initViews();
        //初始化监听事件，如点击等
        initListener();
        // Full-screen setup runs last, after views and listeners, and only when a subclass
        // overrides isFullScreen to return true.
        if (isFullScreen()) {
            configFullScreen();
        }
    }

    protected boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the internal Window styleable array and calls the hidden
            // ActivityInfo.isTranslucentOrFloating by reflection; any failure is printed and the
            // result stays false.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    protected boolean isFullScreen() {
        return false;
    }

    protected int getStatusBarColor() {
        return Color.WHITE;
    }

    protected void setStatusBarColor(int color) {
        if(!StatusBarUtils.isSupported()) {
            return;
        }
        StatusBarUtils.setTranslucent(this, true);
        StatusBarUtils.initStatusBar(this);
        // If light mode is accepted, the colour is forced to white whatever the argument is;
        // otherwise the given colour is used. For example, a subclass returning black still shows
        // white when setLightMode returns true.
        boolean changeToLight = StatusBarUtils.setLightMode(this, true);
        StatusBarUtils.setColor(this, changeToLight ? Color.WHITE : color);
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first, and then the EventBus and stack registrations made in
        // onCreate are removed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityStack.getInstance().removeActivity(this);
        // The flag is cleared only when enableKeepScreenOn still returns true at this point.
        if (enableKeepScreenOn() && getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Subscriber with no body; subclasses override it to act on EmptyEvent on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EmptyEvent event) {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrayChangeEvent(EventFlag event) {
        if (getWindow() == null || getWindow().getDecorView() == null) {
            return;
        }
        Paint paint = new Paint();
        // A true flag builds a zero-saturation filter that turns the window grey. A false flag
        // keeps a plain paint, which removes any earlier filter while the hardware layer stays.
        if(event.getFlag()){
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
        }

        View decorView = getWindow().getDecorView();
        // 使用画笔画
        decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        // Invalidation forces a redraw so the change shows at once.
        decorView.invalidate();
    }
    protected void showGray(boolean isGray) {
        // This method only switches grey on; false leaves the window as it is, and turning grey
        // off happens only through onGrayChangeEvent.
        if (!isGray) {
            return;
        }
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE,
                paint);
    }
    protected boolean hasWebView() {
        return false;
    }

    protected static void setFullScreenWindowLayout(Window window) {
        // Lays content out behind the status bar with stable insets and lets the window draw the
        // bar background, which is then made transparent.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        WindowManager.LayoutParams lp = window.getAttributes();
        // On Android P and later, content may also extend into short-edge display cutouts;
        // setAttributes then applies the changed layout params.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        window.setAttributes(lp);
    }

}

/*
 * Static helpers that change an activity window's status bar through window flags and decor view
 * system UI flags. Colour changes first make the window draw the bar background itself.
 * Transparency adds layout flags so content extends under the bar, and icon colour toggles the
 * light-status-bar flag. Every change keeps the other flags already set on the decor view. Most
 * public methods are other names that forward to these few, and API-level checks turn the calls
 * into no-ops on older systems.
 */
package cn.pelnevik.www.covermedia.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

/**
 * Status bar colour, transparency and icon colour of an activity window.
 */
public class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Whether the app may colour the status bar itself (API 21+).
     */
    public static boolean isSupported() {
        // Below API 21 every colour and transparency method returns without touching the window.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isStatusBarSupported() {
        return isSupported();
    }

    public static boolean isImmersiveStatusBarEnabled() {
        return isSupported();
    }

    /**
     * Whether the icons can be switched to dark (API 23+).
     */
    public static boolean isDarkIconSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static int getStatusBarHeight(Context context) {
        // Reads the platform dimension by name; if it is not found the result is 0 rather than an
        // exception.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    // ---- colour ----

    /**
     * The window draws the bar background itself, not translucent.
     */
    public static void prepareStatusBar(Activity activity) {
        if (!isSupported()) {
            return;
        }
        Window window = activity.getWindow();
        // A translucent status flag would keep the system tint and ignore setStatusBarColor.
        // Without the draws-system-bar-backgrounds flag the colour is not drawn at all.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (!isSupported()) {
            return;
        }
        // Preparing on every call lets a colour setter work even when prepareStatusBar was never
        // called.
        prepareStatusBar(activity);
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * setColor, setBarColor, applyColor and setStatusBarColorCompat are other names for
     * setStatusBarColor.
     */
    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    public static void setBarColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    public static void applyColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    public static void setStatusBarColorCompat(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    /**
     * White bar with the given opacity (0 transparent .. 1 opaque), as a header scrolls away.
     */
    public static void setBarAlpha(Activity activity, float alpha) {
        // Out-of-range input is clamped: alpha 0.5 gives 128 out of 255 after rounding, and 1.7
        // gives a fully opaque white bar.
        float clamped = Math.max(0f, Math.min(1f, alpha));
        setStatusBarColor(activity, Color.argb(Math.round(clamped * 255), 255, 255, 255));
    }

    public static void setBackgroundAlpha(Activity activity, float alpha) {
        setBarAlpha(activity, alpha);
    }

    public static void setStatusBarAlpha(Activity activity, float alpha) {
        setBarAlpha(activity, alpha);
    }

    // ---- transparency ----

    /**
     * Content is laid out under a transparent status bar.
     */
    public static void setTransparent(Activity activity) {
        if (!isSupported()) {
            return;
        }
        prepareStatusBar(activity);
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // OR-ing keeps flags set elsewhere, such as the light-icon flag. LAYOUT_FULLSCREEN lets
        // content draw under the bar, and LAYOUT_STABLE keeps the insets the same when bars hide
        // or show.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTransparentStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setTranslucentStatus(Activity activity) {
        setTransparent(activity);
    }

    /**
     * On: as setTransparent. Off: content starts below the status bar again.
     */
    public static void setTranslucentStatus(Activity activity, boolean translucent) {
        if (translucent) {
            setTransparent(activity);
            return;
        }
        if (!isSupported()) {
            return;
        }
        // Only the two layout flags are removed; the bar colour stays as it was until a colour is
        // set again.
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setTranslucent(Activity activity, boolean translucent) {
        setTranslucentStatus(activity, translucent);
    }

    /**
     * Transparent bar with light icons, the state of a page top over a picture.
     */
    public static void resetStatusBar(Activity activity) {
        // setTransparent keeps an existing light-icon flag, so it must be cleared afterwards to
        // get light icons.
        setTransparent(activity);
        setDarkIcons(activity, false);
    }

    // ---- fitsSystemWindows of the content root ----

    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        // The activity's own layout is the first child of the content frame; before a layout is
        // set nothing changes.
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        View root = content.getChildAt(0);
        root.setFitsSystemWindows(fitSystemWindows);
        // Asks for insets to be dispatched again so the new setting applies now rather than at the
        // next inset change.
        root.requestApplyInsets();
    }

    public static void setRootViewFitsSystemWindows(Activity activity) {
        // This form turns fitting on, so the root is padded below the status bar.
        setRootViewFitsSystemWindows(activity, true);
    }

    public static void setRootViewFitSystemWindow(Activity activity, boolean fitSystemWindows) {
        setRootViewFitsSystemWindows(activity, fitSystemWindows);
    }

    public static void setFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        setRootViewFitsSystemWindows(activity, fitSystemWindows);
    }

    public static void setFitsSystemWindow(Activity activity, boolean fitSystemWindows) {
        setRootViewFitsSystemWindows(activity, fitSystemWindows);
    }

    // ---- icon colour ----

    /**
     * Dark (for a light bar) or light status bar icons. Returns false where the system cannot
     * switch them, so the caller can pick a darker bar colour instead.
     */
    public static boolean setDarkIcons(Activity activity, boolean dark) {
        if (!isDarkIconSupported()) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        // Read-modify-write so only the light-status-bar bit changes; e.g. dark true on a
        // transparent bar keeps LAYOUT_FULLSCREEN and adds the light-bar bit.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
        return true;
    }

    /**
     * This and the following names, isLightMode and isDarkText included, all set the icons rather
     * than only reading them, and return the result of setDarkIcons.
     */
    public static boolean setLightStatusBar(Activity activity, boolean dark) {
        return setDarkIcons(activity, dark);
    }

    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        return setDarkIcons(activity, dark);
    }

    public static boolean setLightMode(Activity activity, boolean dark) {
        return setDarkIcons(activity, dark);
    }

    public static boolean setDarkMode(Activity activity, boolean dark) {
        return setDarkIcons(activity, dark);
    }

    public static boolean isLightMode(Activity activity, boolean dark) {
        return setDarkIcons(activity, dark);
    }

    public static boolean isDarkText(Activity activity, boolean dark) {
        return setDarkIcons(activity, dark);
    }

    public static boolean setDarkText(Activity activity, boolean dark) {
        return setDarkIcons(activity, dark);
    }

    public static boolean setDarkStatusText(Activity activity, boolean dark) {
        return setDarkIcons(activity, dark);
    }

    public static boolean setStatusBarTextDark(Activity activity, boolean dark) {
        return setDarkIcons(activity, dark);
    }

    public static boolean setStatusBarDark(Activity activity, boolean dark) {
        return setDarkIcons(activity, dark);
    }

    public static boolean setDarkIconMode(Activity activity, boolean dark) {
        return setDarkIcons(activity, dark);
    }

    /**
     * In night mode the bar takes the night page colour with light icons, and true is returned so
     * the caller leaves it. In day mode only the icons are set (dark as asked) and false is
     * returned.
     */
    public static boolean tryApplyNightMode(Activity activity, boolean darkIcons) {
        if (ThemeUtils.isNightMode(activity)) {
            // The colour comes from the activity's theme attribute R.attr.g3 through AttrUtils.
            setStatusBarColor(activity, AttrUtils.getColor(activity, R.attr.g3));
            setDarkIcons(activity, false);
            return true;
        }
        // In day mode the bar colour is left as it is; only the icons change.
        setDarkIcons(activity, darkIcons);
        return false;
    }

    // ---- names the lib views and gallery screens use ----

    public static boolean supportsTranslucentStatusBar() {
        return isSupported();
    }

    public static void initStatusBar(Activity activity) {
        // Adds nothing beyond prepareStatusBar.
        prepareStatusBar(activity);
    }

    public static boolean setStatusBarDarkMode(Activity activity, boolean dark) {
        return setDarkIcons(activity, dark);
    }

    /** Shows or hides the status bar (full screen while hidden). */
    public static void setStatusBarVisible(Activity activity, boolean visible) {
        if (visible) {
            // Unlike the other setters this has no API check; FLAG_FULLSCREEN exists from API 1
            // on.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}

/*
 * One shared instance with no fields of its own; all state lives in preferences and system
 * settings, read through the application context. Notification checks combine a stored user switch
 * with the system permission. requestPermission sends the user to system settings, and
 * disableNotification clears the stored switch. Night-mode queries defer to ThemeUtils, and
 * openDetail turns a push's id, flag and target into a list-item entity for NewsDetailHelper.
 */
package cn.pelnevik.www.covermedia.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;

/**
 * Push notifications (the user's switch and the system permission), opening a pushed article, and
 * the day/night state the pushed pages follow.
 */
public class NightModeManager {

    /**
     * Preference key of the user's own push switch; an absent value means on, since reads default
     * to true.
     */
    private static final String KEY_NOTIFICATION_ENABLED = "push_notification_enabled";
    private static final NightModeManager INSTANCE = new NightModeManager();

    public interface Callback {
        void onComplete();
    }

    private NightModeManager() {
    }

    public static NightModeManager getInstance() {
        return INSTANCE;
    }

    /**
     * The application context from FMApplication can be null; every reader here then answers off
     * or does nothing.
     */
    private Context context() {
        return FMApplication.getAppContext();
    }

    /**
     * Pushes are shown: the user's switch is on and the system allows notifications.
     */
    public boolean isNotificationEnabled() {
        Context context = context();
        if (context == null) {
            return false;
        }
        // Both must hold: e.g. the switch is on but notifications are blocked in system settings,
        // which gives false.
        return PreferenceUtils.getBoolean(context, KEY_NOTIFICATION_ENABLED, true)
                && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public boolean isEnabled() {
        return isNotificationEnabled();
    }

    /**
     * Opens the app's notification settings, where the user allows or blocks the app's
     * notifications (the settings switch sends a user there to turn pushes off). The callback runs
     * once they are open; the caller reads the state again.
     */
    public void requestPermission(Activity activity, Callback callback) {
        // The stored switch is set to on before leaving, so once the user allows notifications in
        // settings, isNotificationEnabled turns true without another write.
        PreferenceUtils.putBoolean(activity, KEY_NOTIFICATION_ENABLED, true);
        Intent intent;
        // Android O and later open the per-app notification page; older releases only offer the
        // app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
        // Runs right after startActivity returns, before the user has changed anything there.
        if (callback != null) {
            callback.onComplete();
        }
    }

    public void disableNotification() {
        Context context = context();
        if (context != null) {
            PreferenceUtils.putBoolean(context, KEY_NOTIFICATION_ENABLED, false);
        }
    }

    public boolean isNightMode() {
        Context context = context();
        return context != null && ThemeUtils.isNightMode(context);
    }

    /**
     * Lets a screen recolour itself for the night theme.
     */
    public void applyNightMode(Activity activity) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).onThemeChange();
        }
    }

    /**
     * Opens the article a push points at.
     */
    public void openDetail(Context context, long newsId, int flag, int urlTo) {
        // The entity carries just what the push gives: id, flag and url_to.
        NewsListItemEntity entity = new NewsListItemEntity(newsId, flag);
        entity.setUrl_to(urlTo);
        NewsDetailHelper.openDetailDefault(context, entity, new DetailFromWhereEntity(DetailFromWhereEntity.FROM_NEWS_LIST));
    }
}

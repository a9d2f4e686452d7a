package cn.pelnevik.lib.views.utils;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.lib.views.StringIds;
import cn.pelnevik.lib.views.activities.BaseActivity2;
import cn.pelnevik.lib.views.event.EventFlag;

public class ThemeUtils {

    /**
     * Writes the inverse of the current night-mode value, then asks the activity to apply it; the
     * save must come first so changeTheme reads the new value.
     */
    public static void toggleTheme(BaseActivity2 ctx) {
        saveNightMode(ctx, !isNightMode(ctx));
        ctx.changeTheme();
    }

    public static boolean isAutoThemeEnabled(Context ctx) {
        return PreferenceUtils.getBoolean2(ctx, ctx.getString(StringIds.autoThemeKey));
    }

    /**
     * An activity reporting theme mode 1 counts as night regardless of the stored preference;
     * otherwise the stored flag is used, false when absent.
     */
    public static boolean isNightMode(Context ctx) {
        if (ctx instanceof BaseActivity2 && ((BaseActivity2) ctx).getThemeMode() == 1) {
            return true;
        } else {
            return PreferenceUtils.getBooleanWithDefault(ctx, ctx.getString(StringIds.nightModeKey, ctx.getPackageName()), false);
        }
    }

    public static void setAutoThemeEnabled(Context ctx, boolean isEnabled) {
        // Returns early when the value is unchanged, so no event is posted for a no-op.
        if (isEnabled == isAutoThemeEnabled(ctx)) { return; }
        PreferenceUtils.putBoolean2(ctx, ctx.getString(StringIds.autoThemeKey), isEnabled);
        // Subscribers are notified only after the new value is stored.
        EventBus.getDefault().post(new EventFlag(isEnabled));
    }

    private static void saveNightMode(Context ctx, boolean isNightMode) {
        PreferenceUtils.putBoolean2(ctx, ctx.getString(StringIds.nightModeKey, ctx.getPackageName()), isNightMode);
    }
}

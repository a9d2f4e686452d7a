/*
 * Stores a night-mode flag and an auto-theme flag in preferences, and turns theme attributes into
 * colours for views. Toggling saves the flipped night flag first, then either calls changeTheme on
 * a BaseActivity2 or recreates any other activity, so the new value is stored before the screen is
 * rebuilt. Turning auto-theme on or off posts an EventFlag on the default EventBus, but only when
 * the stored value actually changes. Every colour helper goes through getAttrColor, and every view
 * setter goes through setBackgroundColor or setTextColor, which ignore a null view.
 */
package cn.pelnevik.lib.views.utils;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

import cn.pelnevik.lib.common.manager.PreferenceUtils;
import app.res.ids.StringIds;
import cn.pelnevik.lib.views.activities.BaseActivity2;
import cn.pelnevik.lib.views.event.EventFlag;

public class ThemeUtils {

    /**
     * The flipped value is saved before changeTheme is called, so the flag is already stored when
     * the activity re-themes. When getThemeMode returns 1, isNightMode reports true, so a toggle
     * stores false.
     */
    public static void toggleTheme(BaseActivity2 ctx) {
        saveNightMode(ctx, !isNightMode(ctx));
        ctx.changeTheme();
    }

    /** For any activity: a BaseActivity2 applies the new mode itself, another one is recreated. */
    public static void toggleTheme(Activity activity) {
        if (activity instanceof BaseActivity2) {
            toggleTheme((BaseActivity2) activity);
            return;
        }
        saveNightMode(activity, !isNightMode(activity));
        activity.recreate();
    }

    public static boolean isAutoThemeEnabled(Context ctx) {
        return PreferenceUtils.getBoolean2(ctx, ctx.getString(StringIds.autoThemeKey));
    }

    /**
     * A BaseActivity2 whose getThemeMode returns 1 counts as night whatever is stored. Otherwise
     * the stored flag is read, and it is false if it was never set. The key is the string resource
     * formatted with the package name, so each package keeps its own flag.
     */
    public static boolean isNightMode(Context ctx) {
        if (ctx instanceof BaseActivity2 && ((BaseActivity2) ctx).getThemeMode() == 1) {
            return true;
        } else {
            return PreferenceUtils.getBooleanWithDefault(ctx, ctx.getString(StringIds.nightModeKey, ctx.getPackageName()), false);
        }
    }

    /**
     * The early return means subscribers see an EventFlag only on a real change: enabling twice in
     * a row posts once.
     */
    public static void setAutoThemeEnabled(Context ctx, boolean isEnabled) {
        if (isEnabled == isAutoThemeEnabled(ctx)) { return; }
        PreferenceUtils.putBoolean2(ctx, ctx.getString(StringIds.autoThemeKey), isEnabled);
        EventBus.getDefault().post(new EventFlag(isEnabled));
    }

    /**
     * This must use the same formatted key as isNightMode, or toggles would write a flag that is
     * never read back.
     */
    private static void saveNightMode(Context ctx, boolean isNightMode) {
        PreferenceUtils.putBoolean2(ctx, ctx.getString(StringIds.nightModeKey, ctx.getPackageName()), isNightMode);
    }

    /** The colour the context's theme gives the attribute. */
    public static int getAttrColor(Context ctx, int attr) {
        TypedValue value = new TypedValue();
        ctx.getTheme().resolveAttribute(attr, value, true);
        // A non-zero resourceId means the attribute points at a colour resource, which is loaded
        // through ContextCompat. Otherwise data holds the literal colour. If the theme lacks the
        // attribute, both stay at the new TypedValue's 0, so the result is 0.
        if (value.resourceId != 0) {
            return ContextCompat.getColor(ctx, value.resourceId);
        }
        return value.data;
    }

    /**
     * Gives the same result as getAttrColor, as do getColor and getColorFromAttr below.
     */
    public static int getThemeColor(Context ctx, int attr) {
        return getAttrColor(ctx, attr);
    }

    public static int getColor(Context ctx, int attr) {
        return getAttrColor(ctx, attr);
    }

    public static int getColorFromAttr(Context ctx, int attr) {
        return getAttrColor(ctx, attr);
    }

    /** Paints the view's background in the theme's colour for the attribute. */
    public static void setBackgroundColor(Context ctx, View view, int attr) {
        // A null view is skipped without error, and the same holds for every alias below.
        if (view != null) {
            view.setBackgroundColor(getAttrColor(ctx, attr));
        }
    }

    /**
     * This and the next four setters all delegate to setBackgroundColor unchanged.
     */
    public static void applyBackgroundAttr(Context ctx, View view, int attr) {
        setBackgroundColor(ctx, view, attr);
    }

    public static void applyThemeBackground(Context ctx, View view, int attr) {
        setBackgroundColor(ctx, view, attr);
    }

    public static void setBackgroundAttr(Context ctx, View view, int attr) {
        setBackgroundColor(ctx, view, attr);
    }

    public static void setBackgroundColorAttr(Context ctx, View view, int attr) {
        setBackgroundColor(ctx, view, attr);
    }

    public static void setBackgroundFromAttr(Context ctx, View view, int attr) {
        setBackgroundColor(ctx, view, attr);
    }

    /** Colours the text in the theme's colour for the attribute. */
    public static void setTextColor(Context ctx, TextView view, int attr) {
        if (view != null) {
            view.setTextColor(getAttrColor(ctx, attr));
        }
    }

    /**
     * This and the next two setters all delegate to setTextColor unchanged.
     */
    public static void applyTextColorAttr(Context ctx, TextView view, int attr) {
        setTextColor(ctx, view, attr);
    }

    public static void setTextColorAttr(Context ctx, TextView view, int attr) {
        setTextColor(ctx, view, attr);
    }

    public static void setTextColorByAttr(Context ctx, TextView view, int attr) {
        setTextColor(ctx, view, attr);
    }
}

/*
 * Aliases resource ids from the app's generated R class, so callers refer to them through these
 * constants. Most point to strings, but dialogTheme and errorText point to styles.
 */
package app.res.ids;

import com.bingtuan.android.app.R;

/**
 * 资源 id 常量
 */
public final class StringIds {

    public static final int firstString=R.string.preference_device_id;

    public static final int secondString =R.string.preference_theme_is_night;

    public static final int CONFIRM_DELETE = R.string.confirm_delete;
    public static final int STATE_FAILED = R.string.state_failed;
    public static final int STATE_PENDING = R.string.state_pending;
    public static final int STATE_UPLOADING = R.string.state_uploading;
    public static final int TITLE_ITEM = R.string.title_item;
    public static final int TITLE_MEDIA = R.string.title_media;
    public static final int TITLE_PLACEHOLDER = R.string.title_placeholder;
    public static final int autoThemeKey = R.string.autoThemeKey;
    /**
     * Although they sit among string ids, these two are R.style ids and fit only where a style
     * resource is expected.
     */
    public static final int dialogTheme = R.style.dialogTheme;
    public static final int errorText = R.style.errorText;
    public static final int loadingHint = R.string.loadingHint;
    public static final int nightModeKey = R.string.nightModeKey;
    public static final int remainTimeFormat = R.string.remainTimeFormat;
    public static final int shareDialog = R.string.shareDialog;
    public static final int share_failed = R.string.share_failed;
}

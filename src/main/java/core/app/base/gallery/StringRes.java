/*
 * Republishes string resource ids from the app's R class as constants, so gallery and permission
 * code looks up its labels and limit messages through this class. Each value is a resource id to
 * pass to getString, not text.
 */
package core.app.base.gallery;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class StringRes {

    /**
     * The entries up to video_min_size are named for picker buttons and selection-limit messages.
     */
    public static final int complete = R.string.complete;
    public static final int image_max_size = R.string.image_max_size;
    public static final int image_min_size = R.string.image_min_size;
    public static final int max_select_count = R.string.max_select_count;
    public static final int media_already_selected = R.string.media_already_selected;
    public static final int media_type_not_allowed = R.string.media_type_not_allowed;
    public static final int picture_camera_roll_num = R.string.picture_camera_roll_num;
    public static final int preview = R.string.preview;
    public static final int video_max_duration = R.string.video_max_duration;
    public static final int video_max_size = R.string.video_max_size;
    public static final int video_min_duration = R.string.video_min_duration;
    public static final int video_min_size = R.string.video_min_size;
    /**
     * From here on the names follow Android special-access permissions rather than gallery
     * messages.
     */
    public static final int writeSettings = R.string.writeSettings;
    public static final int manageExternalStorage = R.string.manageExternalStorage;
    public static final int systemAlertWindow = R.string.systemAlertWindow;
    public static final int requestInstallPackages = R.string.requestInstallPackages;
    public static final int backgroundLocation = R.string.backgroundLocation;
}

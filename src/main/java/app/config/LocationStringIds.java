/*
 * Names string resources for address parts, coordinates, media states, picker limits and
 * permission messages as static int ids. Each is resolved to text through Resources by the code
 * that reads it.
 */
package app.config;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class LocationStringIds {

    /**
     * cancel, confirm, empty and title are the same resources as the CommonStringIds constants of
     * those names, so a text change to one shows in both.
     */
    public static final int cancel = R.string.cancel;
    public static final int city = R.string.city;
    public static final int confirm = R.string.confirm;
    public static final int content = R.string.content;
    public static final int country = R.string.country;
    public static final int district = R.string.district;
    public static final int empty = R.string.empty;
    /**
     * latitude and longitude are string resource ids, not coordinate numbers.
     */
    public static final int latitude = R.string.latitude;
    public static final int loading = R.string.loading;
    public static final int longitude = R.string.longitude;
    public static final int media_state_failed = R.string.media_state_failed;
    public static final int media_state_processing = R.string.media_state_processing;
    public static final int media_state_progress = R.string.media_state_progress;
    /**
     * notShowLocation holds not_show_location; it is the one constant here whose name differs from
     * its resource.
     */
    public static final int notShowLocation = R.string.not_show_location;
    public static final int old_chat_activity_max_count = R.string.old_chat_activity_max_count;
    public static final int old_goods_releases_activity_max_size = R.string.old_goods_releases_activity_max_size;
    public static final int old_goods_releases_activity_max_time = R.string.old_goods_releases_activity_max_time;
    public static final int old_image_not_support_type = R.string.old_image_not_support_type;
    public static final int old_media_fail = R.string.old_media_fail;
    public static final int photo_permission_denied_message = R.string.photo_permission_denied_message;
    public static final int province = R.string.province;
    public static final int retryHint = R.string.retryHint;
    public static final int street = R.string.street;
    public static final int streetNum = R.string.streetNum;
    public static final int title = R.string.title;
}

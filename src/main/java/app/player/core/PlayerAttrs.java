package app.player.core;

import com.bingtuan.android.app.R;

/**
 * Styleable array and attribute indexes of the player view.
 */
public final class PlayerAttrs {

    public static final int[] PLAYER_VIEW = R.styleable.PlayerView;
    public static final int USE_CONTROLLER = R.styleable.PlayerView_use_controller;
    public static final int SURFACE_TYPE = R.styleable.PlayerView_surface_type;
    public static final int SHOW_TIMEOUT = R.styleable.PlayerView_show_timeout;
    public static final int HIDE_ON_TOUCH = R.styleable.PlayerView_hide_on_touch;
    public static final int AUTO_SHOW = R.styleable.PlayerView_auto_show;
    public static final int SHOW_BUFFERING = R.styleable.PlayerView_show_buffering;
    public static final int KEEP_CONTENT_ON_RESET = R.styleable.PlayerView_keep_content_on_reset;
    public static final int USE_ARTWORK = R.styleable.PlayerView_use_artwork;
    public static final int FIXED_ASPECT_16_BY_9 = R.styleable.PlayerView_fixed_aspect_16_by_9;
    public static final int KEEP_POSITION = R.styleable.PlayerView_keep_position;
    public static final int CACHE_PLAYBACK = R.styleable.PlayerView_cache_playback;
    public static final int RESUME_ON_FOCUS = R.styleable.PlayerView_resume_on_focus;
    public static final int AUTO_ROTATE = R.styleable.PlayerView_auto_rotate;
    public static final int FULLSCREEN_ON_CLICK = R.styleable.PlayerView_fullscreen_on_click;
    public static final int KEEP_CONTROLLER_VISIBLE = R.styleable.PlayerView_keep_controller_visible;
    public static final int SHOW_CONTROLLER_ON_PREPARED = R.styleable.PlayerView_show_controller_on_prepared;
    public static final int ALLOW_RETRY = R.styleable.PlayerView_allow_retry;
    public static final int SHOW_SHUTTER = R.styleable.PlayerView_show_shutter;
}

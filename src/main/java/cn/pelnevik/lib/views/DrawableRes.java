/*
 * Fourteen drawable ids taken from R.drawable. The four PLACEHOLDER_ constants rename their
 * snake_case fields, and the rest keep their R.drawable names.
 */
package cn.pelnevik.lib.views;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class DrawableRes {

    /**
     * The audio, image and video placeholders are separate from PLACEHOLDER_DEFAULT, so each kind
     * of media can show its own id.
     */
    public static final int PLACEHOLDER_AUDIO = R.drawable.placeholder_audio;
    public static final int PLACEHOLDER_DEFAULT = R.drawable.placeholder_default;
    public static final int PLACEHOLDER_IMAGE = R.drawable.placeholder_image;
    public static final int PLACEHOLDER_VIDEO = R.drawable.placeholder_video;
    public static final int add_media_placeholder = R.drawable.add_media_placeholder;
    public static final int backIcon = R.drawable.backIcon;
    public static final int defaultBackIcon = R.drawable.defaultBackIcon;
    /**
     * The emotion icons come as day and _night pairs for closed, opened and delete.
     */
    public static final int ic_emotion_closed = R.drawable.ic_emotion_closed;
    public static final int ic_emotion_closed_night = R.drawable.ic_emotion_closed_night;
    public static final int ic_emotion_delete = R.drawable.ic_emotion_delete;
    public static final int ic_emotion_delete_night = R.drawable.ic_emotion_delete_night;
    public static final int ic_emotion_opened = R.drawable.ic_emotion_opened;
    public static final int ic_emotion_opened_night = R.drawable.ic_emotion_opened_night;
    public static final int loadingAnimation = R.drawable.loadingAnimation;
}

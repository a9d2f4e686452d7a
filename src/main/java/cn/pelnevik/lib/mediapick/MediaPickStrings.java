/*
 * Three string ids for the audio, GIF and video count limits, each forwarded unchanged from
 * R.string.
 */
package cn.pelnevik.lib.mediapick;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class MediaPickStrings {

    public static final int max_audio_count = R.string.max_audio_count;
    public static final int max_gif_count = R.string.max_gif_count;
    public static final int max_video_count = R.string.max_video_count;
}

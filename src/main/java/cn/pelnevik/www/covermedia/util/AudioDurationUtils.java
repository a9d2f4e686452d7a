/*
 * Stores the keep-playing switch in preferences and, on each refresh, stops the shared audio
 * presenter when the switch is off. refresh does nothing until attach() has named a screen. It
 * stops working again once that screen is collected, because the screen is held only weakly.
 */
package cn.pelnevik.www.covermedia.util;

import android.app.Activity;
import android.content.Context;

import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioWrapperFactory;

import java.lang.ref.WeakReference;

/**
 * The "keep playing audio" setting: while it is off, audio stops when the user leaves the page it
 * was started on (the home screen refreshes this on every tab change).
 */
public class AudioDurationUtils {

    private static final String KEY_ENABLED = "audio_keep_playing";
    private static final AudioDurationUtils INSTANCE = new AudioDurationUtils();

    /**
     * Weak, so the singleton does not keep a finished activity in memory.
     */
    private WeakReference<Activity> attached;

    private AudioDurationUtils() {
    }

    public static AudioDurationUtils getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(Context context) {
        // Defaults to true when never set, so audio keeps playing until the user turns the setting
        // off.
        return PreferenceUtils.getBoolean(context, KEY_ENABLED, true);
    }

    public void setEnabled(Context context, boolean enabled) {
        PreferenceUtils.putBoolean(context, KEY_ENABLED, enabled);
    }

    /**
     * The screen whose page changes count.
     */
    public void attach(Activity activity) {
        attached = new WeakReference<>(activity);
    }

    /**
     * A page change: stops the audio when the setting is off.
     */
    public void refresh(Context context) {
        if (attached == null || attached.get() == null) {
            return;
        }
        if (!isEnabled(context)) {
            AudioWrapperFactory.getPresenter().stopSafely();
        }
    }
}

/*
 * Checks the device's audio mode at call time and answers whether playback may start, keeping no
 * state between calls.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.music;

import android.content.Context;
import android.media.AudioManager;

import cn.pelnevik.www.covermedia.FMApplication;

/**
 * Whether audio may start now: not while the phone is in a call.
 */
public class AudioPlayStatusManager {

    private AudioPlayStatusManager() {
    }

    public static boolean canPlay() {
        Context context = FMApplication.getAppContext();
        // Without an application context or an audio service the check cannot be made, so playback
        // is allowed.
        if (context == null) {
            return true;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return true;
        }
        int mode = audioManager.getMode();
        // Playback is blocked during a phone call, a voice or video chat (in communication) and
        // while a ringtone sounds; every other mode allows it.
        return mode != AudioManager.MODE_IN_CALL && mode != AudioManager.MODE_IN_COMMUNICATION
                && mode != AudioManager.MODE_RINGTONE;
    }
}

package cn.pelnevik.www.covermedia.event;

import com.galvano.module_audio.AUDIO_STATUS;

/**
 * Holds one AUDIO_STATUS state, set at construction.
 */
public class MediaNotificationEvent {
    public AUDIO_STATUS state;

    public MediaNotificationEvent(AUDIO_STATUS state) {
        this.state = state;
    }
}

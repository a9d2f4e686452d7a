/*
 * Static access point that gives every caller the same AudioPlayWrapper singleton as an
 * IAudioPresenter.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.music;

import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioPresenter;

/**
 * Gives the screens the audio presenter (the one AudioPlayWrapper).
 */
public class AudioWrapperFactory {

    private AudioWrapperFactory() {
    }

    public static IAudioPresenter getPresenter() {
        return AudioPlayWrapper.getInstance();
    }

    /**
     * Same result as getPresenter, under a second name.
     */
    public static IAudioPresenter getAudioPresenter() {
        return getPresenter();
    }
}

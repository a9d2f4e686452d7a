/*
 * Carries one audio-mode flag, isPlayAudio, which is false unless set.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 进入到有声模式
 */

public class NewsDetailAudioModeEvent {
    public boolean isPlayAudio = false;
}

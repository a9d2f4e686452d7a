/*
 * Carries the media id string of the audio to switch to.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 切换音频的事件
 */

public class SwitchAudioEvent {

    public SwitchAudioEvent(String medeaId) {
        this.medeaId = medeaId;
    }

    public String medeaId;
}

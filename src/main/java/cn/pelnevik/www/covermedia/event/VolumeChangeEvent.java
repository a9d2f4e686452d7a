/*
 * Carries only whether the volume is muted, set by the constructor.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 音量发生变化的事件
 */

public class VolumeChangeEvent {

    public boolean isMute;

    public VolumeChangeEvent(boolean isMute) {
        this.isMute = isMute;
    }
}

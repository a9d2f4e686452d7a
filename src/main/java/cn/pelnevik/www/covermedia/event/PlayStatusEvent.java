/*
 * Pairs a playback status with an item position, both supplied by its only constructor.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 头条播放时的状态
 */

public class PlayStatusEvent {
    // 播放状态
    public int status;
    // 第几条
    public int position;

    public PlayStatusEvent(int status, int position) {
        this.status = status;
        this.position = position;
    }
}

package cn.pelnevik.www.covermedia.event;

/**
 * Ting页面的音频停止事件，通知Ting Fragment刷新数据
 */

public class TingAudioStopEvent {
}

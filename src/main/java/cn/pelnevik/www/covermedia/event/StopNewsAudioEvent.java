package cn.pelnevik.www.covermedia.event;

/**
 * 全局停止新闻音频
 */

public class StopNewsAudioEvent {
}

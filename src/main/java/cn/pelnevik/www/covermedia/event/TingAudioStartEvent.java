package cn.pelnevik.www.covermedia.event;

/**
 * Ting页面的音频播放,需要停止新闻详情页的音频播放
 */

public class TingAudioStartEvent {
}

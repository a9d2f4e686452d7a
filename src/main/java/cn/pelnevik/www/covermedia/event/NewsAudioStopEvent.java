package cn.pelnevik.www.covermedia.event;

/**
 * 新闻详情页的音频停止
 */

public class NewsAudioStopEvent {
}

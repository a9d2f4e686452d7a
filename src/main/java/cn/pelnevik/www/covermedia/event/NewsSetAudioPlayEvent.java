/*
 * Carries only an audio id, which is zero until assigned.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 新闻设置音频数据的事件
 */

public class NewsSetAudioPlayEvent {
    public long audioId;
}

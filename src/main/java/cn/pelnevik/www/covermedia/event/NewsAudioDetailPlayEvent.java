package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.NewsAudioPlayEntity;

/**
 * Holds one NewsAudioPlayEntity in a public field.
 */
public class NewsAudioDetailPlayEvent {
    public NewsAudioPlayEntity mPlayEntity;
}

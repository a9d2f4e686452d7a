package cn.pelnevik.www.covermedia.event;

/**
 * Holds one news id in a public field.
 */
public class NewsAudioCurrentEvent {
    public long newsId;
}

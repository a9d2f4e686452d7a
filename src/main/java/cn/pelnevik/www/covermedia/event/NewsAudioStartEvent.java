package cn.pelnevik.www.covermedia.event;

/**
 * Has no fields or methods, so only its type tells it apart.
 */
public class NewsAudioStartEvent {
}

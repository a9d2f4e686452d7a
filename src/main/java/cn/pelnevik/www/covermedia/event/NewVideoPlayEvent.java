package cn.pelnevik.www.covermedia.event;

/**
 * Holds one int position in a public field.
 */
public class NewVideoPlayEvent {
    public int pos;
}

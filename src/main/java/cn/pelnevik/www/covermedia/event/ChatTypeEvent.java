/*
 * Public fields for the chat content, the chat text and an int chat kind.
 */
package cn.pelnevik.www.covermedia.event;

public class ChatTypeEvent {
    public String chatContent;
    public int chatKind;
    public String chatText;
}

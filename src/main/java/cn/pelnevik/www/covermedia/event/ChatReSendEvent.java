/*
 * Public fields for the data to send, its kind, its display text and a type.
 */
package cn.pelnevik.www.covermedia.event;

public class ChatReSendEvent {
    public String sendData;
    public int sendKind;
    public String showText;
    public int type;
}

package cn.pelnevik.www.covermedia.event;

/**
 * Holds one public scroll target, which stays -1 until assigned.
 */
public class HomeChannelModifyEvent {
    public int scrollTo = -1;
}

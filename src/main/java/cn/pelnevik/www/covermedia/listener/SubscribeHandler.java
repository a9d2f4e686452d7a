package cn.pelnevik.www.covermedia.listener;

/**
 * Receives the list item whose subscription the user toggled; see {@link SubscribeCallback}.
 */
public interface SubscribeHandler extends SubscribeCallback {
}

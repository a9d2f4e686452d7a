package cn.pelnevik.www.covermedia.event;

/**
 * 显示Discover Fragment 的Event
 */

public class ShowDiscoverFragmentEvent extends BaseEvent{
}

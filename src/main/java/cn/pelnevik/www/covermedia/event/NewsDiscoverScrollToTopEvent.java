package cn.pelnevik.www.covermedia.event;

/**
 * 发现新闻列表滑动置顶
 */

public class NewsDiscoverScrollToTopEvent extends BaseEvent {
}

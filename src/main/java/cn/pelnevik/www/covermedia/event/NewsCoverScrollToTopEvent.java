package cn.pelnevik.www.covermedia.event;

/**
 * 撑起的滑动置顶的事件
 */

public class NewsCoverScrollToTopEvent extends BaseEvent {
}

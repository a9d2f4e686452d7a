package cn.pelnevik.www.covermedia.event;

/**
 * 更新话题，刷新页面
 */

public class UpdateTopicEvent {
}

package cn.pelnevik.www.covermedia.event;

/**
 * 发表中心信息刷新的事件
 */

public class PublishCenterInfoRefreshEvent {
}

package cn.pelnevik.www.covermedia.event;

/**
 * 多账号切换事件
 */

public class UserRefreshEvent extends BaseEvent {
}

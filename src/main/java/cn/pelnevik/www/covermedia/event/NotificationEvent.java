package cn.pelnevik.www.covermedia.event;

/**
 * 主动通知事件
 */

public class NotificationEvent extends BaseEvent<Integer> {
}

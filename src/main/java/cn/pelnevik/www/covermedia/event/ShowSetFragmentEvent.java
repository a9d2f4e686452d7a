package cn.pelnevik.www.covermedia.event;

/**
 * 发送显示设置界面的事件
 */

public class ShowSetFragmentEvent extends BaseEvent {
}

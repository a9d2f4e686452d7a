package cn.pelnevik.www.covermedia.event;

/**
 * 保存当前页面的事件
 */

public class SaveSubscribedChannelEvent extends BaseEvent{

}

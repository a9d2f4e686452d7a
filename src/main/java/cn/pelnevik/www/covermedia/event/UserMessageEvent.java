package cn.pelnevik.www.covermedia.event;

/**
 * 用户的消息事件
 */

public class UserMessageEvent extends BaseEvent {

}

package cn.pelnevik.www.covermedia.event;

/**
 * 用来更新个人信息的事件
 */

public class ProfileUpdateEvent extends BaseEvent {

}

package cn.pelnevik.www.covermedia.event;

/**
 * 重新选择角色事件
 */

public class ReChooseRoleEvent extends BaseEvent {
}

package cn.pelnevik.www.covermedia.event;

/**
 * 需要更新红包详情的事件
 */

public class RedPacketDetailEvent {
}

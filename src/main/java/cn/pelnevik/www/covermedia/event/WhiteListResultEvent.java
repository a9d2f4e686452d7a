package cn.pelnevik.www.covermedia.event;

/**
 * 白名单结果事件
 */

public class WhiteListResultEvent {
}

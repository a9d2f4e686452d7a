package cn.pelnevik.www.covermedia.event;

/**
 * 关闭 “+” 的事件
 */

public class PlusCloseEvent {
}

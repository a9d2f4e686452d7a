package cn.pelnevik.www.covermedia.event;

/**
 * 重新选择兴趣的事件
 */

public class ReChooseInteresetEvent {
}

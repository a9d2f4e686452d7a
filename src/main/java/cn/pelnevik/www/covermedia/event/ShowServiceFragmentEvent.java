package cn.pelnevik.www.covermedia.event;

/**
 * 显示服务栏目被刷新事件
 */

public class ShowServiceFragmentEvent {
}

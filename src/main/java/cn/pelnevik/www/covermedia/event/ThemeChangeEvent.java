package cn.pelnevik.www.covermedia.event;

/**
 * 主题修改的事件
 */

public class ThemeChangeEvent extends BaseEvent {
}

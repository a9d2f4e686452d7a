package cn.pelnevik.www.covermedia.event;

/**
 * 圈子选中信息发生变化的事件
 */

public class SelectedCrowdsChangeEvent {
}

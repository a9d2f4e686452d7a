package cn.pelnevik.www.covermedia.event;

/**
 * 文字尺寸发生变化后发出的事件
 */

public class TextSizeChangeEvent extends BaseEvent<Integer>{
}

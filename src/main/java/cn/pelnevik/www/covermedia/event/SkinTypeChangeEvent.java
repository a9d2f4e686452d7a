package cn.pelnevik.www.covermedia.event;

/**
 * 皮肤类型发生修改事件
 */

public class SkinTypeChangeEvent {
}

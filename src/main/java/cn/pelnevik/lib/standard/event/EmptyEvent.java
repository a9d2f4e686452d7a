package cn.pelnevik.lib.standard.event;

/**
 * Package: cn.pelnevik.lib.standard.event
 */

/**
 * 定义一个空事件内容。
 */
public class EmptyEvent {
}

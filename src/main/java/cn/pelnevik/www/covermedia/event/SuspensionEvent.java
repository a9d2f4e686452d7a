/*
 * Declares two distinct codes: SHOW_BALL as 1 and HINT_BALL as 2.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 悬浮球的事件
 */

public class SuspensionEvent extends BaseEvent {

    public static final int SHOW_BALL = 1;
    public static final int HINT_BALL = 2;
}

/*
 * Pairs a user id with a focus status stored as a byte.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 关注事件
 */

public class UserFocusEvent {
    public long focusUserId;
    public byte focusStatus;
}

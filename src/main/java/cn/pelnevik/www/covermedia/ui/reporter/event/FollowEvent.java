/*
 * Payload posted on EventBus once a follow toggle succeeds: reporter id plus new state.
 */
package cn.pelnevik.www.covermedia.ui.reporter.event;

public class FollowEvent {
    public long reporterId;
    public int followed;
}

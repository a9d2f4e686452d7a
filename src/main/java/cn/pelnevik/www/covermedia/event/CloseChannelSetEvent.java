/*
 * BaseEvent subtype with no members beyond the ones it inherits.
 */
package cn.pelnevik.www.covermedia.event;

public class CloseChannelSetEvent extends BaseEvent {
}

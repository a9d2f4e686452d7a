package cn.pelnevik.www.covermedia.event;

/**
 * BaseEvent subtype with no members beyond the ones it inherits.
 */
public class LocationChannelEvent extends BaseEvent {
}

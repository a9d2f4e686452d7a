/*
 * An empty BaseEvent subclass, so it carries only what BaseEvent holds.
 */
package cn.pelnevik.business.common.sdk.event.user;

import cn.pelnevik.www.covermedia.event.BaseEvent;

public class ProfileUpdateEvent extends BaseEvent {
}

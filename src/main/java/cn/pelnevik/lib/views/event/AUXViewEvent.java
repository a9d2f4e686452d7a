/*
 * Declares an event type that adds no members to BaseEvent.
 */
package cn.pelnevik.lib.views.event;

import cn.pelnevik.lib.common.data.event.BaseEvent;

public class AUXViewEvent extends BaseEvent {
}

/*
 * An event type with no fields or data.
 */
package cn.pelnevik.lib.common.data.event;

public class EmptyEvent {
    public EmptyEvent() {
    }
}

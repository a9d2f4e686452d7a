/*
 * Holds one dynamic id in a public field.
 */
package cn.pelnevik.www.covermedia.event;

public class DynamicDeleteEvent {
    public long dynamicId;
}

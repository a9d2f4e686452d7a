/*
 * BaseEvent subtype whose data payload is typed as a Float.
 */
package cn.pelnevik.www.covermedia.event;

public class AdjustBrightEvent extends BaseEvent<Float> {
}

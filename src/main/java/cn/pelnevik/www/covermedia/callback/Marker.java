/*
 * Declares an empty interface with no methods, used only as a type tag.
 */
package cn.pelnevik.www.covermedia.callback;

public interface Marker {
}

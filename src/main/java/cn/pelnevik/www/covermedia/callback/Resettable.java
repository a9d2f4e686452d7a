/*
 * Declares a single no-argument reset operation that implementing classes provide.
 */
package cn.pelnevik.www.covermedia.callback;

public interface Resettable {
    void reset();
}

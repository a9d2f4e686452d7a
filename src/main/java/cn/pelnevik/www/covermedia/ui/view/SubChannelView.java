/*
 * Declares SubChannelView as a class with no fields or methods.
 */
package cn.pelnevik.www.covermedia.ui.view;

public class SubChannelView {
}

/*
 * Declares an empty abstract generic base with no members.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

public abstract class ValueBase<Y> {
}

/*
 * Declares an empty class, the target type of DetailMoreMenuPop_ViewBinding.
 */
package cn.pelnevik.www.covermedia.ui.widget;

public class DetailMoreMenuPop {
}

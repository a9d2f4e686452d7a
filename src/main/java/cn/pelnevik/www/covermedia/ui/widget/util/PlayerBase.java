package cn.pelnevik.www.covermedia.ui.widget.util;

/**
 * Empty class with no members; nothing in these files refers to it.
 */
public class PlayerBase {

}

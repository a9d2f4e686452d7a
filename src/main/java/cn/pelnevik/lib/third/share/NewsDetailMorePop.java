/*
 * Declares an empty class that NewsDetailMorePop_ViewBinding takes as its target.
 */
package cn.pelnevik.lib.third.share;

public class NewsDetailMorePop {
}

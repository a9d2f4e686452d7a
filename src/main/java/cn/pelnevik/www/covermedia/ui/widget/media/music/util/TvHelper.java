/*
 * Declares an empty class with no fields or methods.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.music.util;

public class TvHelper {
}

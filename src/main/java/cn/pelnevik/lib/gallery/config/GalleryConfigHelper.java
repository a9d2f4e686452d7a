/*
 * Public class with no declared members; only the implicit constructor exists.
 */
package cn.pelnevik.lib.gallery.config;

public class GalleryConfigHelper {
}

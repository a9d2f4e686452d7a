/*
 * Enumerates which media kinds, singly or paired, a selection may include.
 */
package cn.pelnevik.lib.gallery.config;

public enum ChooseMode {
    ALL,
    IMAGE,
    VIDEO,
    AUDIO,
    IMAGE_AUDIO,
    IMAGE_VIDEO,
    VIDEO_AUDIO
}

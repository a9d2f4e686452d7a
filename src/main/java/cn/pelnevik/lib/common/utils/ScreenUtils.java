/*
 * Offers ScreenUtils2's static size methods under this name; the class itself cannot be
 * instantiated.
 */
package cn.pelnevik.lib.common.utils;

/**
 * Screen size in pixels; the name callers use for {@link ScreenUtils2}.
 */
public final class ScreenUtils extends ScreenUtils2 {

    private ScreenUtils() {
    }
}

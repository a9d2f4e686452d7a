/*
 * Holds no state or logic of its own: applySkin forwards the same root and flag to
 * GrayscaleUtils.applyGrayscale, so both calls have the same effect.
 */
package cn.pelnevik.www.covermedia.manager.skin;

import android.view.View;

import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;

/**
 * Applies the current skin to a view tree; today that is only the grey (mourning) skin.
 */
public final class SkinHelper {

    private SkinHelper() {
    }

    /**
     * Draws the view and its children in greyscale when {@code grayscale} is true, in colour
     * otherwise.
     */
    public static void applySkin(View root, boolean grayscale) {
        GrayscaleUtils.applyGrayscale(root, grayscale);
    }
}

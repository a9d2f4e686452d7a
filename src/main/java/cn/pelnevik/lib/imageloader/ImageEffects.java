/*
 * Static pixel helpers that each return their input unchanged when the enabled flag is false.
 * applyBlur hands the whole bitmap to BitmapUtils.toGrayscale, and toGrayscaleColor converts a
 * single ARGB int.
 */
package cn.pelnevik.lib.imageloader;

import android.graphics.Bitmap;

import cn.pelnevik.lib.common.utils.BitmapUtils;

public class ImageEffects {
    public static Bitmap applyBlur(Bitmap src, boolean enabled) {
        if (enabled) {
            return BitmapUtils.toGrayscale(src);
        }
        return src;
    }

    public static int toGrayscaleColor(int col, boolean enabled) {
        if (!enabled) {
            return col;
        }
        // Takes the 8-bit channels apart; alpha is masked out here and restored below.
        final int rgb_r = (col & 0xFF0000) >> 16;
        final int rgb_g = (col & 0xFF00) >> 8;
        final int rgb_b = col & 0xFF;

        // The weights add up to 1.0, so gray stays within 0..255, and the cast truncates. For
        // 0xFF102030, r=16, g=32, b=48 gives 4.8+18.88+5.28=28.96, so gray is 28 (0x1C) and the
        // result is 0xFF1C1C1C.
        int gray = (int) (0.3d * (float) rgb_r +
                0.59d * (float) rgb_g + 0.11d * (float) rgb_b);
        // keep alpha, put the gray value into all three color channels
        col = (col & 0xFF000000) | (gray << 16) | (gray << 8) | gray;
        return col;
    }
}

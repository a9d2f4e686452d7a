/*
 * Makes derived bitmaps from a source: a grey copy, a scaled-down copy and a centred square.
 */
package cn.pelnevik.lib.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * 图片处理
 */
public class BitmapUtils {

    /**
     * A new bitmap of the same size with all colour removed.
     */
    public static Bitmap toGrayscale(Bitmap src) {
        Bitmap grey = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(grey);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps every pixel to its luminance and keeps alpha; the result is always
        // ARGB_8888, whatever the source config.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(src, 0, 0, paint);
        return grey;
    }

    /**
     * Scales down, keeping the aspect ratio, so the bitmap fits inside maxWidth x maxHeight; a
     * bitmap that already fits is returned as is.
     */
    public static Bitmap scaleToFit(Bitmap src, int maxWidth, int maxHeight) {
        int width = src.getWidth();
        int height = src.getHeight();
        if (width <= maxWidth && height <= maxHeight) {
            return src;
        }
        // The smaller ratio wins so that both sides fit. Example: 4000x3000 into 1080x1080 gives
        // min(0.27, 0.36) = 0.27 and a 1080x810 result; Math.max keeps each side at least 1 pixel.
        float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
        return Bitmap.createScaledBitmap(src, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
    }

    /**
     * The largest centred square of the bitmap.
     */
    public static Bitmap cropSquare(Bitmap src) {
        int size = Math.min(src.getWidth(), src.getHeight());
        // Half of the excess is cut from each side. Example: 400x300 gives size 300, x 50 and y 0.
        int x = (src.getWidth() - size) / 2;
        int y = (src.getHeight() - size) / 2;
        return Bitmap.createBitmap(src, x, y, size, size);
    }
}

package cn.pelnevik.lib.imageloader;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Applies ImageEffects.applyBlur (grayscale when enabled), then optional rounded corners.
 */
public class BlurTransformation2 extends BitmapTransformation {
    private int radius = 0;

    public BlurTransformation2() {
    }

    public BlurTransformation2(int radius) {
        this.radius = radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Radius and blur flag are part of the key so cached results for different settings do not collide.
        messageDigest.update(("CN.EXAMPLE.WWW.SAMPLEAPP.BLURTRANSFORMATION" + radius
                + ImageLoader.getInstance().isBlurEnabled())
                .getBytes(CHARSET));
    }

    @Override
    protected Bitmap transform(BitmapPool pool,
                               Bitmap src,
                               int outWidth, int outHeight) {
        // The effect is read from the singleton at transform time; toggling also changes the
        // disk cache key.
        src = ImageEffects.applyBlur(src,
                ImageLoader.getInstance().isBlurEnabled());
        if (src == null) {
            return null;
        }
        if (radius > 0) {
            return TransformationUtils.roundedCorners(pool, src, radius);
        }
        return src;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation2 &&
                ((BlurTransformation2) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal radii give equal hashes.
        return -824029867 + radius * 1000;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ")";
    }
}

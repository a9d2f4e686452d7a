/*
 * A final RequestOptions subclass that re-declares the chainable setters so each returns
 * CoverRequestOptions instead of the base type. Each override calls the superclass and casts. The
 * casts hold because the superclass returns this object, or a clone of it once auto-clone is on,
 * and cloning keeps the runtime class. CoverRequestManager converts foreign options into this type
 * with new CoverRequestOptions().apply(other). Because the class is final, no further subclass can
 * break those casts.
 */
package cn.pelnevik.lib.imageloader;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class CoverRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public CoverRequestOptions decode(Class<?> resourceClass) {
        return (CoverRequestOptions) super.decode(resourceClass);
    }

    @Override
    public CoverRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (CoverRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public CoverRequestOptions downsample(DownsampleStrategy strategy) {
        return (CoverRequestOptions) super.downsample(strategy);
    }

    /**
     * The argument is a drawable resource id shown when the load fails.
     */
    @Override
    public CoverRequestOptions error(int resourceId) {
        return (CoverRequestOptions) super.error(resourceId);
    }

    @Override
    public CoverRequestOptions format(DecodeFormat format) {
        return (CoverRequestOptions) super.format(format);
    }

    @Override
    public CoverRequestOptions frame(long frameTimeMicros) {
        return (CoverRequestOptions) super.frame(frameTimeMicros);
    }

    @Override
    public CoverRequestOptions optionalCenterCrop() {
        return (CoverRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public CoverRequestOptions optionalCenterInside() {
        return (CoverRequestOptions) super.optionalCenterInside();
    }

    @Override
    public CoverRequestOptions optionalCircleCrop() {
        return (CoverRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public CoverRequestOptions optionalFitCenter() {
        return (CoverRequestOptions) super.optionalFitCenter();
    }

    @Override
    public CoverRequestOptions override(int width, int height) {
        return (CoverRequestOptions) super.override(width, height);
    }

    @Override
    public CoverRequestOptions placeholder(int resourceId) {
        return (CoverRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public CoverRequestOptions priority(Priority priority) {
        return (CoverRequestOptions) super.priority(priority);
    }

    /**
     * Stores a typed option value that decoders and encoders read by its Option key.
     */
    @Override
    public <T> CoverRequestOptions set(Option<T> option, T value) {
        return (CoverRequestOptions) super.set(option, value);
    }

    @Override
    public CoverRequestOptions signature(Key key) {
        return (CoverRequestOptions) super.signature(key);
    }

    @Override
    public CoverRequestOptions sizeMultiplier(float multiplier) {
        return (CoverRequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public CoverRequestOptions skipMemoryCache(boolean flag) {
        return (CoverRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public CoverRequestOptions transform(Transformation<Bitmap> transformation) {
        return (CoverRequestOptions) super.transform(transformation);
    }

    @Override
    @SafeVarargs
    public final CoverRequestOptions transform(Transformation<Bitmap>... transformations) {
        return (CoverRequestOptions) super.transform(transformations);
    }

    @Override
    public CoverRequestOptions useAnimationPool(boolean flag) {
        return (CoverRequestOptions) super.useAnimationPool(flag);
    }

    /**
     * Copies the options set on other over this object's values; this is how CoverRequestManager
     * turns plain RequestOptions into this type.
     */
    @Override
    public CoverRequestOptions apply(BaseRequestOptions<?> other) {
        return (CoverRequestOptions) super.apply(other);
    }

    /**
     * After autoClone, each later setter works on a fresh copy, so shared default options are
     * never changed in place.
     */
    @Override
    public CoverRequestOptions autoClone() {
        return (CoverRequestOptions) super.autoClone();
    }

    @Override
    public CoverRequestOptions centerCrop() {
        return (CoverRequestOptions) super.centerCrop();
    }

    @Override
    public CoverRequestOptions circleCrop() {
        return (CoverRequestOptions) super.circleCrop();
    }

    /**
     * The copy has the same runtime class, so the cast cannot fail.
     */
    @Override
    public CoverRequestOptions clone() {
        return (CoverRequestOptions) super.clone();
    }
}

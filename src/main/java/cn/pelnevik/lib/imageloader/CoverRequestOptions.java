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

/**
 * Re-declares RequestOptions methods with a covariant return so chained calls keep the
 * CoverRequestOptions type.
 */
public final class CoverRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public CoverRequestOptions decode(Class<?> resourceClass) {
        // Each cast holds because the parent returns this instance or a clone of it, both of this
        // class.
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

    @Override
    public CoverRequestOptions k(int resourceId) {
        return (CoverRequestOptions) super.k(resourceId);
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
    public CoverRequestOptions Q() {
        return (CoverRequestOptions) super.Q();
    }

    @Override
    public CoverRequestOptions R() {
        return (CoverRequestOptions) super.R();
    }

    @Override
    public CoverRequestOptions W() {
        return (CoverRequestOptions) super.W();
    }

    @Override
    public CoverRequestOptions X() {
        return (CoverRequestOptions) super.X();
    }

    @Override
    public CoverRequestOptions override(int width, int height) {
        return (CoverRequestOptions) super.override(width, height);
    }

    @Override
    public CoverRequestOptions d0(int resourceId) {
        return (CoverRequestOptions) super.d0(resourceId);
    }

    @Override
    public CoverRequestOptions priority(Priority priority) {
        return (CoverRequestOptions) super.priority(priority);
    }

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
    public CoverRequestOptions l0(boolean flag) {
        return (CoverRequestOptions) super.l0(flag);
    }

    @Override
    public CoverRequestOptions m0(Transformation<Bitmap> transformation) {
        return (CoverRequestOptions) super.m0(transformation);
    }

    @Override
    @SafeVarargs
    public final CoverRequestOptions q0(Transformation<Bitmap>... transformations) {
        return (CoverRequestOptions) super.q0(transformations);
    }

    @Override
    public CoverRequestOptions r0(boolean flag) {
        return (CoverRequestOptions) super.r0(flag);
    }

    @Override
    public CoverRequestOptions apply(BaseRequestOptions<?> other) {
        return (CoverRequestOptions) super.apply(other);
    }

    @Override
    public CoverRequestOptions b() {
        return (CoverRequestOptions) super.b();
    }

    @Override
    public CoverRequestOptions c() {
        return (CoverRequestOptions) super.c();
    }

    @Override
    public CoverRequestOptions d() {
        return (CoverRequestOptions) super.d();
    }

    /**
     * Cloning keeps the runtime class, so the cast never fails.
     */
    @Override
    public CoverRequestOptions clone() {
        return (CoverRequestOptions) super.clone();
    }
}

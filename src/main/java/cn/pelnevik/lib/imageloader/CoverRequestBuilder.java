/*
 * Gives Glide's RequestBuilder a subclass whose chainable calls return CoverRequestBuilder, so a
 * chain started from CoverRequestManager keeps this type from load() through into(). No override
 * adds behaviour. Each one calls the superclass method and casts the result. The casts hold
 * because those methods return either this builder or a clone of it, and a clone keeps the runtime
 * class. The only way shown to create an instance is CoverRequestManager.as(), which every
 * asBitmap, asDrawable, download and load path of that manager goes through.
 */
package cn.pelnevik.lib.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class CoverRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so code outside this package gets builders only through
     * CoverRequestManager.as(), which passes its own Glide, manager and context.
     */
    CoverRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Appends a listener to those already registered, whereas listener() below replaces them all
     * with the one given.
     */
    @Override
    public CoverRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        return (CoverRequestBuilder<TranscodeType>) super.addListener(listener);
    }

    /**
     * Merges the given options into this builder's options; later calls on the chain can still
     * override them.
     */
    @Override
    public CoverRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (CoverRequestBuilder<TranscodeType>) super.apply(options);
    }

    @Override
    public CoverRequestBuilder<TranscodeType> centerCrop() {
        return (CoverRequestBuilder<TranscodeType>) super.centerCrop();
    }

    /**
     * Returns a copy of this builder with its options copied, so the copy can be changed without
     * affecting the builder it came from.
     */
    @Override
    public CoverRequestBuilder<TranscodeType> clone() {
        return (CoverRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public CoverRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (CoverRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public CoverRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (CoverRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    /**
     * Drops every transformation set so far, including blur or rounded-corner transforms that came
     * in through apply().
     */
    @Override
    public CoverRequestBuilder<TranscodeType> dontTransform() {
        return (CoverRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @Override
    public CoverRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (CoverRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public CoverRequestBuilder<TranscodeType> error(int resourceId) {
        return (CoverRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @Override
    public CoverRequestBuilder<TranscodeType> frame(long frameTimeMicros) {
        return (CoverRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
    }

    @Override
    public CoverRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return (CoverRequestBuilder<TranscodeType>) super.listener(listener);
    }

    @Override
    public CoverRequestBuilder<TranscodeType> load(Drawable drawable) {
        return (CoverRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @Override
    public CoverRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (CoverRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    /**
     * The model may be a String, a GlideUrl built by ImageLoader.buildGlideUrl, or any other type
     * a registered loader accepts.
     */
    @Override
    public CoverRequestBuilder<TranscodeType> load(Object model) {
        return (CoverRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public CoverRequestBuilder<TranscodeType> load(String string) {
        return (CoverRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    public CoverRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (CoverRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public CoverRequestBuilder<TranscodeType> optionalCenterInside() {
        return (CoverRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public CoverRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (CoverRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    public CoverRequestBuilder<TranscodeType> optionalFitCenter() {
        return (CoverRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * Fixes the decode size in pixels instead of taking it from the target view; Integer.MIN_VALUE
     * for both stands for Glide's original-size marker.
     */
    @Override
    public CoverRequestBuilder<TranscodeType> override(int width, int height) {
        return (CoverRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public CoverRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (CoverRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public CoverRequestBuilder<TranscodeType> priority(Priority priority) {
        return (CoverRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * The generic Y ties the value's type to the option's type, so a mismatch fails at compile
     * time rather than at decode time.
     */
    @Override
    public <Y> CoverRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (CoverRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public CoverRequestBuilder<TranscodeType> signature(Key key) {
        return (CoverRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public CoverRequestBuilder<TranscodeType> sizeMultiplier(float multiplier) {
        return (CoverRequestBuilder<TranscodeType>) super.sizeMultiplier(multiplier);
    }

    @Override
    public CoverRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (CoverRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
    }

    @Override
    public CoverRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (CoverRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    /**
     * Applies the transformations in the order given, for example a CenterCrop followed by a
     * RoundedCorners.
     */
    @Override
    public CoverRequestBuilder<TranscodeType> transform(Transformation<Bitmap>... transformations) {
        return (CoverRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    @Override
    public CoverRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (CoverRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }
}

/*
 * A Glide RequestManager subclass whose builders and default options use the Cover types. as()
 * creates a CoverRequestBuilder, and asBitmap, asDrawable, download, downloadOnly and load all end
 * up calling as() inside the superclass, so their casts hold. setRequestOptions makes sure the
 * stored defaults are a CoverRequestOptions before they are handed to the superclass.
 */
package cn.pelnevik.lib.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class CoverRequestManager extends RequestManager {
    public CoverRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(RequestOptions options) {
        // Options of another type are copied into a new CoverRequestOptions through apply, so any
        // later use of the stored defaults keeps the Cover type.
        if (!(options instanceof CoverRequestOptions)) {
            options = new CoverRequestOptions().apply(options);
        }
        super.setRequestOptions(options);
    }

    @Override
    public synchronized CoverRequestManager applyDefaultRequestOptions(RequestOptions other) {
        return (CoverRequestManager) super.applyDefaultRequestOptions(other);
    }

    /**
     * Every typed builder this manager hands out is created here, which is what lets the other
     * overrides cast to CoverRequestBuilder.
     */
    @Override
    public <ResourceType> CoverRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new CoverRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public CoverRequestBuilder<Bitmap> asBitmap() {
        return (CoverRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public CoverRequestBuilder<Drawable> asDrawable() {
        return (CoverRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public CoverRequestBuilder<File> download(Object model) {
        return (CoverRequestBuilder<File>) super.download(model);
    }

    @Override
    public CoverRequestBuilder<File> downloadOnly() {
        return (CoverRequestBuilder<File>) super.downloadOnly();
    }

    @Override
    public CoverRequestBuilder<Drawable> load(Drawable drawable) {
        return (CoverRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    public CoverRequestBuilder<Drawable> load(Object model) {
        return (CoverRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public CoverRequestBuilder<Drawable> load(String string) {
        return (CoverRequestBuilder<Drawable>) super.load(string);
    }

    /**
     * Replaces the defaults, while applyDefaultRequestOptions above merges into them; both end in
     * setRequestOptions, which does the wrapping.
     */
    @Override
    public synchronized CoverRequestManager setDefaultRequestOptions(RequestOptions options) {
        return (CoverRequestManager) super.setDefaultRequestOptions(options);
    }
}

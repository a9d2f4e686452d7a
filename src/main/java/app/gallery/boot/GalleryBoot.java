/*
 * Module descriptor for the gallery component, with priority 90, name GalleryComponentBoot and
 * type 1. createComponent returns a new GalleryComponent on each call.
 */
package app.gallery.boot;

import app.core.lib.module.base.BaseInvokeHandlerModule;

public final class GalleryBoot extends BaseInvokeHandlerModule<GalleryComponent> {

    @Override
    public int getPriority() {
        return 90;
    }

    @Override
    public String getName() {
        return "GalleryComponentBoot";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    protected GalleryComponent createComponent() {
        return new GalleryComponent();
    }
}

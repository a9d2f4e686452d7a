/*
 * Parcelable contract exposing three boolean switches, so it travels inside Bundles.
 */
package cn.pelnevik.lib.gallery.config;

import android.os.Parcelable;

public interface GalleryCallBack extends Parcelable {
    boolean isShowCamera();

    boolean isPreviewEnabled();

    boolean isMultiSelect();
}

/*
 * Receives an XPhotoView when it is attached and when it is detached.
 */
package cn.pelnevik.www.covermedia.ui.view.xphotoview;

public interface XPhotoViewListener {
    void onAttached(XPhotoView view);
    void onDetached(XPhotoView view);
}

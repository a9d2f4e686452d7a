/*
 * Binds the layout with take-photo, take-video and open-gallery text views: five TextViews and
 * four plain views under a ConstraintLayout root. inflate builds the tree from
 * LayoutResources.withTakePhotoAndTakeVideoActivity and hands its root to bind. bind looks up nine
 * ids in order and either returns a binding with every field set or throws, naming the first
 * absent id. It uses the same ids as GalleryWithTakePhotoActivityBinding (tvCancel, tvLimitHint,
 * tvOpenGallery, tvTakePhoto and viewRow1 to viewRow3) and adds tvTakeVideo and viewRow4.
 */
package cn.pelnevik.lib.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cover.app.third.res.IdResources;
import cn.pelnevik.lib.mediapick.LayoutResources;

/**
 * 提供拍照，录制视频，打开相册选择的能力
 * */
public final class GalleryWithTakePhotoAndTakeVideoActivityBinding implements ViewBinding {
    /**
     * Root of the layout, set from the view passed to bind instead of being looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvLimitHint;

    @NonNull
    public final TextView tvOpenGallery;

    @NonNull
    public final TextView tvTakePhoto;

    @NonNull
    public final TextView tvTakeVideo;

    /**
     * Filled from IdResources.viewRow1; view2, view3 and view4 map to viewRow2, viewRow3 and
     * viewRow4 in the same way.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    /**
     * Called only from bind. The four View parameters share one type, so their order must match
     * the viewRow1 to viewRow4 arguments there, or rows would be bound to the wrong fields without
     * any compile error.
     */
    private GalleryWithTakePhotoAndTakeVideoActivityBinding(@NonNull ConstraintLayout rootView,
                                                            @NonNull TextView tvCancel,
                                                            @NonNull TextView tvLimitHint,
                                                            @NonNull TextView tvOpenGallery,
                                                            @NonNull TextView tvTakePhoto,
                                                            @NonNull TextView tvTakeVideo,
                                                            @NonNull View view1,
                                                            @NonNull View view2, @NonNull View view3,
                                                            @NonNull View view4) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvLimitHint = tvLimitHint;
        this.tvOpenGallery = tvOpenGallery;
        this.tvTakePhoto = tvTakePhoto;
        this.tvTakeVideo = tvTakeVideo;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleryWithTakePhotoAndTakeVideoActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): a detached root without parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryWithTakePhotoAndTakeVideoActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the explicit addView below is the only attach step; the
        // parent, if given, still supplies layout parameters.
        View root = inflater.inflate(LayoutResources.withTakePhotoAndTakeVideoActivity,
                parent, false);
        // A true flag with a null parent throws at addView before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalleryWithTakePhotoAndTakeVideoActivityBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        // For a layout that holds the first four text views but not tvTakeVideo, the break happens
        // at the fifth check and the message names tvTakeVideo; the viewRow ids are never looked
        // up.
        missingId: {
            id = IdResources.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = IdResources.tvLimitHint;
            TextView tvLimitHint = ViewBindings.findChildViewById(rootView, id);
            if (tvLimitHint == null) {
                break missingId;
            }

            id = IdResources.tvOpenGallery;
            TextView tvOpenGallery = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenGallery == null) {
                break missingId;
            }

            id = IdResources.tvTakePhoto;
            TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvTakePhoto == null) {
                break missingId;
            }

            id = IdResources.tvTakeVideo;
            TextView tvTakeVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeVideo == null) {
                break missingId;
            }

            id = IdResources.viewRow1;
            View viewRow1 = ViewBindings.findChildViewById(rootView, id);
            if (viewRow1 == null) {
                break missingId;
            }

            id = IdResources.viewRow2;
            View viewRow2 = ViewBindings.findChildViewById(rootView, id);
            if (viewRow2 == null) {
                break missingId;
            }

            id = IdResources.viewRow3;
            View viewRow3 = ViewBindings.findChildViewById(rootView, id);
            if (viewRow3 == null) {
                break missingId;
            }

            // viewRow4 is the last check, so a layout with only three row views passes eight
            // lookups and fails here.
            id = IdResources.viewRow4;
            View viewRow4 = ViewBindings.findChildViewById(rootView, id);
            if (viewRow4 == null) {
                break missingId;
            }

            // Arguments follow the constructor's order; the cast requires a ConstraintLayout root.
            return new GalleryWithTakePhotoAndTakeVideoActivityBinding((ConstraintLayout) rootView,
                    tvCancel, tvLimitHint, tvOpenGallery, tvTakePhoto, tvTakeVideo, viewRow1,
                    viewRow2, viewRow3, viewRow4);
        }
        // The failing id is reported by its resource name, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

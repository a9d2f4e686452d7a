/*
 * Binds the take-photo layout: four TextViews and three plain views under a ConstraintLayout root.
 * inflate builds the tree from LayoutResources.withTakePhotoActivity and passes its root to bind,
 * which checks seven ids in order and throws a NullPointerException naming the first one that is
 * absent. The three View fields are filled from the ids viewRow1 to viewRow3, so their field names
 * and layout ids differ.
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
 * 提供操作拍照，从相册选择能力
 * */
public final class GalleryWithTakePhotoActivityBinding implements ViewBinding {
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

    /**
     * Holds the view found under IdResources.viewRow1; view2 and view3 map to viewRow2 and
     * viewRow3 in the same way.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Parameter order must match the argument order in bind: the three View parameters share one
     * type, so a swap would compile but bind the wrong rows.
     */
    private GalleryWithTakePhotoActivityBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull TextView tvCancel, @NonNull TextView tvLimitHint,
                                                @NonNull TextView tvOpenGallery, @NonNull TextView tvTakePhoto,
                                                @NonNull View view1, @NonNull View view2,
                                                @NonNull View view3) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvLimitHint = tvLimitHint;
        this.tvOpenGallery = tvOpenGallery;
        this.tvTakePhoto = tvTakePhoto;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleryWithTakePhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryWithTakePhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView below is called on it
        // directly.
        View root = inflater.inflate(LayoutResources.withTakePhotoActivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalleryWithTakePhotoActivityBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        // Text views are checked before the row views; if tvLimitHint and viewRow2 are both
        // absent, id stops at IdResources.tvLimitHint, and only that name is reported.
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

            // The row lookups use the viewRow ids, although the fields are named view1 to view3.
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

            // viewRow1, viewRow2 and viewRow3 land in view1, view2 and view3 by position; the cast
            // needs a ConstraintLayout root.
            return new GalleryWithTakePhotoActivityBinding((ConstraintLayout) rootView, tvCancel,
                    tvLimitHint, tvOpenGallery, tvTakePhoto, viewRow1, viewRow2, viewRow3);
        }
        // The numeric id becomes its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

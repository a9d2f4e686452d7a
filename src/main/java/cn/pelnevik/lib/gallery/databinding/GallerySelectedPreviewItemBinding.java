/*
 * Gives typed, final references to the three child views of the selected-preview item layout and
 * to its ConstraintLayout root. inflate creates the tree from LayoutResources.selectedPreviewItem
 * and delegates to bind, which checks imageLabel, ivPicture and viewBorder in that order and
 * throws on the first that is absent. Each inflate call creates a new tree, so a binding refers to
 * the views of exactly one inflated item.
 */
package cn.pelnevik.lib.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cover.app.third.res.IdResources;
import cn.pelnevik.lib.mediapick.LayoutResources;

/**
 * 预览Activity中的item项视图，非Page
 * */
public final class GallerySelectedPreviewItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageLabel;

    @NonNull
    public final AppCompatImageView ivPicture;

    @NonNull
    public final View viewBorder;

    /**
     * Only bind calls this, after all three lookups have returned non-null views.
     */
    private GallerySelectedPreviewItemBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull AppCompatImageView imageLabel,
                                              @NonNull AppCompatImageView ivPicture, @NonNull View viewBorder) {
        this.rootView = rootView;
        this.imageLabel = imageLabel;
        this.ivPicture = ivPicture;
        this.viewBorder = viewBorder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GallerySelectedPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GallerySelectedPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the parent only supplies layout parameters; the root is added below
        // only when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(LayoutResources.selectedPreviewItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GallerySelectedPreviewItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        // If ivPicture is missing, id is left at IdResources.ivPicture and viewBorder is never
        // looked up.
        missingId: {
            id = IdResources.imageLabel;
            AppCompatImageView imageLabel = ViewBindings.findChildViewById(rootView, id);
            if (imageLabel == null) {
                break missingId;
            }

            id = IdResources.ivPicture;
            AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = IdResources.viewBorder;
            View viewBorder = ViewBindings.findChildViewById(rootView, id);
            if (viewBorder == null) {
                break missingId;
            }

            // The cast requires the root of the inflated or supplied layout to be a
            // ConstraintLayout, or it throws ClassCastException.
            return new GallerySelectedPreviewItemBinding((ConstraintLayout) rootView, imageLabel,
                    ivPicture, viewBorder);
        }
        // The failing id is reported by its resource name, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

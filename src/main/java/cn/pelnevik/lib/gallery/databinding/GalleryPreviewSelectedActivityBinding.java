/*
 * Holds typed references to the views of the selected-items preview layout, and every field is
 * final, so they are set once and never change. Both inflate overloads build the view tree from
 * LayoutResources.previewSelectedActivity and pass its root to bind. bind looks up eleven child
 * ids in a fixed order and either returns a complete binding or throws, naming the first id it
 * could not find. bind can also be called on a root inflated elsewhere, provided that root is a
 * ConstraintLayout holding every one of those ids.
 */
package cn.pelnevik.lib.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cover.app.third.res.IdResources;
import cn.pelnevik.lib.mediapick.LayoutResources;

/**
 * 选择后进入显示的预览Activity
 * */
public final class GalleryPreviewSelectedActivityBinding implements ViewBinding {
    /**
     * Top-level view of the layout; it is not looked up by id but is the view handed to bind, cast
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final AppCompatImageView imagePreviewBack;

    @NonNull
    public final AppCompatImageView imgCheck;

    @NonNull
    public final RecyclerView previewRecyclerView;

    @NonNull
    public final ViewPager2 previewViewPager;

    @NonNull
    public final AppCompatTextView tvCheck;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvPreviewTitle;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewCheck;

    @NonNull
    public final View viewPreview;

    /**
     * Private, so instances come only from bind, which has found every argument in the layout
     * before any field is set.
     */
    private GalleryPreviewSelectedActivityBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull View bottomLine, @NonNull AppCompatImageView imagePreviewBack,
                                                  @NonNull AppCompatImageView imgCheck,
                                                  @NonNull RecyclerView previewRecyclerView,
                                                  @NonNull ViewPager2 previewViewPager,
                                                  @NonNull AppCompatTextView tvCheck, @NonNull TextView tvComplete,
                                                  @NonNull TextView tvPreviewTitle, @NonNull View viewBottom,
                                                  @NonNull View viewCheck, @NonNull View viewPreview) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.imagePreviewBack = imagePreviewBack;
        this.imgCheck = imgCheck;
        this.previewRecyclerView = previewRecyclerView;
        this.previewViewPager = previewViewPager;
        this.tvCheck = tvCheck;
        this.tvComplete = tvComplete;
        this.tvPreviewTitle = tvPreviewTitle;
        this.viewBottom = viewBottom;
        this.viewCheck = viewCheck;
        this.viewPreview = viewPreview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view that was passed to bind, not a copy or a parent of it.
        return rootView;
    }

    @NonNull
    public static GalleryPreviewSelectedActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root has no parent-derived layout
        // parameters and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryPreviewSelectedActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent is used here only to build matching layout parameters; attach is
        // always false, so the step below is the only place the root gets attached.
        View root = inflater.inflate(LayoutResources.previewSelectedActivity, parent, false);
        // Setting attachToParent to true with a null parent fails at addView with a
        // NullPointerException, so a parent is required whenever the flag is set.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does all the id checks, so a root missing a view throws here even after it has been
        // added to parent, and it stays attached.
        return bind(root);
    }

    @NonNull
    public static GalleryPreviewSelectedActivityBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        // id is reassigned before each lookup, so at a break it holds the id that failed; if
        // imgCheck is absent, bottomLine and imagePreviewBack were found, id equals
        // IdResources.imgCheck, and the later ids are never checked.
        missingId: {
            id = IdResources.bottomLine;
            // findChildViewById searches the views below rootView and skips rootView itself.
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = IdResources.imagePreviewBack;
            AppCompatImageView imagePreviewBack = ViewBindings.findChildViewById(rootView, id);
            if (imagePreviewBack == null) {
                break missingId;
            }

            id = IdResources.imgCheck;
            AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = IdResources.previewRecyclerView;
            RecyclerView previewRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (previewRecyclerView == null) {
                break missingId;
            }

            id = IdResources.previewViewPager;
            ViewPager2 previewViewPager = ViewBindings.findChildViewById(rootView, id);
            if (previewViewPager == null) {
                break missingId;
            }

            id = IdResources.tvCheck;
            AppCompatTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvCheck == null) {
                break missingId;
            }

            id = IdResources.tvComplete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            id = IdResources.tvPreviewTitle;
            TextView tvPreviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewTitle == null) {
                break missingId;
            }

            id = IdResources.viewBottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = IdResources.viewCheck;
            View viewCheck = ViewBindings.findChildViewById(rootView, id);
            if (viewCheck == null) {
                break missingId;
            }

            id = IdResources.viewPreview;
            View viewPreview = ViewBindings.findChildViewById(rootView, id);
            if (viewPreview == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new GalleryPreviewSelectedActivityBinding((ConstraintLayout) rootView, bottomLine,
                    imagePreviewBack, imgCheck, previewRecyclerView, previewViewPager, tvCheck,
                    tvComplete, tvPreviewTitle, viewBottom, viewCheck, viewPreview);
        }
        // The numeric id is turned into its package:type/entry resource name, so the message names
        // the view instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

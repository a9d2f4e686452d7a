/*
 * Binds the holder_no_image_sticky_scroll layout, a ConstraintLayout root with a dot image and a
 * ViewFlipper for text. inflate produces the root, and bind looks up both children in order. A
 * missing child makes bind throw a NullPointerException with that child's id name.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class HolderNoImageStickyScrollBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDot;

    /**
     * A ViewFlipper, so callers switch between its child views through it rather than setting text
     * directly.
     */
    @NonNull
    public final ViewFlipper textFlipper;

    private HolderNoImageStickyScrollBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDot, @NonNull ViewFlipper textFlipper) {
        this.rootView = rootView;
        this.ivDot = ivDot;
        this.textFlipper = textFlipper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HolderNoImageStickyScrollBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HolderNoImageStickyScrollBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is done explicitly after inflating so that the returned root is the layout's
        // own root and not the parent.
        View root = layoutInflater.inflate(R.layout.holder_no_image_sticky_scroll, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderNoImageStickyScrollBinding bind(@NonNull View view) {
        // i is updated before each lookup, so it names text_flipper only once iv_dot has been
        // found.
        int i = R.id.iv_dot;
        ImageView ivDot = (ImageView) view.findViewById(R.id.iv_dot);
        if (ivDot != null) {
            i = R.id.text_flipper;
            ViewFlipper textFlipper = (ViewFlipper) view.findViewById(R.id.text_flipper);
            if (textFlipper != null) {
                // The cast fails with ClassCastException unless the root is a ConstraintLayout.
                return new HolderNoImageStickyScrollBinding((ConstraintLayout) view, ivDot, textFlipper);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Binds the hint_view_layout, a PercentFrameLayout root holding a hint image and a button image.
 * inflate creates the tree, and bind resolves both ids in order. bind throws a
 * NullPointerException naming whichever one is missing first.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class HintViewLayoutBinding implements ViewBinding {

    @NonNull
    private final PercentFrameLayout rootView;

    @NonNull
    public final ImageView imageViewHint;

    @NonNull
    public final ImageView imageViewHintBtn;

    private HintViewLayoutBinding(@NonNull PercentFrameLayout rootView, @NonNull ImageView imageViewHint, @NonNull ImageView imageViewHintBtn) {
        this.rootView = rootView;
        this.imageViewHint = imageViewHint;
        this.imageViewHintBtn = imageViewHintBtn;
    }

    @Override
    @NonNull
    public PercentFrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HintViewLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HintViewLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false, viewGroup only supplies LayoutParams for the root. With true,
        // it must be non-null, because addView runs on it.
        View root = layoutInflater.inflate(R.layout.hint_view_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HintViewLayoutBinding bind(@NonNull View view) {
        // If imageView_hint is missing, the button id is never searched and i still names the hint
        // image.
        int i = R.id.imageView_hint;
        ImageView imageViewHint = (ImageView) view.findViewById(R.id.imageView_hint);
        if (imageViewHint != null) {
            i = R.id.imageView_hint_btn;
            ImageView imageViewHintBtn = (ImageView) view.findViewById(R.id.imageView_hint_btn);
            if (imageViewHintBtn != null) {
                // The root must be a PercentFrameLayout from the androidx percent layout library,
                // or the cast throws.
                return new HintViewLayoutBinding((PercentFrameLayout) view, imageViewHint, imageViewHintBtn);
            }
        }
        // Reports the resource name of the id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

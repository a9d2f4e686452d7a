/*
 * Binds a LinearLayout-rooted layout with one ImageView and two TextView children, found by ID in
 * bind, which both inflate overloads call after inflating R.layout.item_no_image_top_layout.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemNoImageTopLayoutBinding implements ViewBinding {
    /**
     * The root passed to bind, held as LinearLayout and returned by getRoot.
     */
    private final LinearLayout rootView;

    @NonNull
    public final ImageView tvFixedTag;

    @NonNull
    public final TextView tvNoImageTopLabel;

    @NonNull
    public final TextView tvNoImageTopTitle;

    private ItemNoImageTopLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView tvFixedTag, @NonNull TextView tvNoImageTopLabel,
            @NonNull TextView tvNoImageTopTitle) {
        this.rootView = rootView;
        this.tvFixedTag = tvFixedTag;
        this.tvNoImageTopLabel = tvNoImageTopLabel;
        this.tvNoImageTopTitle = tvNoImageTopTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is detached and its layout_ attributes get no layout
     * params until it is added somewhere.
     */
    @NonNull
    public static ItemNoImageTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoImageTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below; a null parent with attachToParent set to true
        // throws there.
        View root = inflater.inflate(R.layout.item_no_image_top_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoImageTopLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Any failed lookup breaks out here with id set to the ID that was not found, skipping the
        // return.
        missingId: {
            // R.id.tv_fixed_tag is one constant also used by ItemNoImageTopScrollerLayoutBinding,
            // so both layouts resolve it to the same number.
            id = R.id.tv_fixed_tag;
            ImageView tvFixedTag = rootView.findViewById(id);
            if (tvFixedTag == null) {
                break missingId;
            }

            id = R.id.tv_no_image_top_label;
            TextView tvNoImageTopLabel = rootView.findViewById(id);
            if (tvNoImageTopLabel == null) {
                break missingId;
            }

            id = R.id.tv_no_image_top_title;
            TextView tvNoImageTopTitle = rootView.findViewById(id);
            if (tvNoImageTopTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayout.
            return new ItemNoImageTopLayoutBinding((LinearLayout) rootView, tvFixedTag,
                    tvNoImageTopLabel, tvNoImageTopTitle);
        }
        // A missing title view, for instance, gives a message ending in :id/tv_no_image_top_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a RelativeLayout-rooted layout with one ImageView child; the second field refers to the
 * root itself, so only one lookup can fail.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemNoMoreListBinding implements ViewBinding {
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout subItemBg;

    /**
     * rootView and subItemBg receive the same object from bind, so the two fields always refer to
     * one view.
     */
    private ItemNoMoreListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
            @NonNull RelativeLayout subItemBg) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.subItemBg = subItemBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoMoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoMoreListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the view is returned detached; with true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.item_no_more_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoMoreListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // This is the only lookup, so a failure always reports a message ending in
            // :id/imageView.
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // The root layout itself serves as the item background.
            RelativeLayout subItemBg = (RelativeLayout) rootView;

            // Both root arguments are the same cast object, so changing subItemBg's background or
            // padding changes the root.
            return new ItemNoMoreListBinding((RelativeLayout) rootView, imageView, subItemBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the banner media item layout: a PercentRelativeLayout root holding an image, a label
 * overlay and a bold title. inflate builds the tree and passes it to bind. bind resolves the three
 * children by id in order and throws a NullPointerException naming the first one absent. The
 * public container field is the root itself, so getRoot and container return the same object.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.view.BannerLabelView;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.bingtuan.android.app.R;

public final class BannerItemMediaBinding implements ViewBinding {
    @NonNull
    private final PercentRelativeLayout rootView;

    /**
     * Same object as rootView; bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final PercentRelativeLayout container;

    @NonNull
    public final BigSingleImageView imageView;

    @NonNull
    public final BannerLabelView imageViewLabel;

    @NonNull
    public final CustomBoldTextView textViewTitle;

    private BannerItemMediaBinding(@NonNull PercentRelativeLayout rootView,
        @NonNull PercentRelativeLayout container, @NonNull BigSingleImageView imageView,
        @NonNull BannerLabelView imageViewLabel, @NonNull CustomBoldTextView textViewTitle) {
        this.rootView = rootView;
        this.container = container;
        this.imageView = imageView;
        this.imageViewLabel = imageViewLabel;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public PercentRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree with no parent layout params.
     */
    @NonNull
    public static BannerItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given false, so the call returns the inflated root, which is attached by
     * hand only when asked. parent must be non-null if attachToParent is true.
     */
    @NonNull
    public static BannerItemMediaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.banner_item_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a PercentRelativeLayout. The cast runs before any lookup, so a wrong root
     * type fails with ClassCastException before any missing id can be reported.
     */
    @NonNull
    public static BannerItemMediaBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            PercentRelativeLayout container = (PercentRelativeLayout) rootView;

            id = R.id.imageView;
            BigSingleImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView_label;
            BannerLabelView imageViewLabel = rootView.findViewById(R.id.imageView_label);
            if (imageViewLabel == null) {
                break missingId;
            }

            id = R.id.textView_title;
            CustomBoldTextView textViewTitle = rootView.findViewById(R.id.textView_title);
            if (textViewTitle == null) {
                break missingId;
            }

            // Reached only after all three lookups found their views.
            return new BannerItemMediaBinding((PercentRelativeLayout) rootView, container, imageView,
                imageViewLabel, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

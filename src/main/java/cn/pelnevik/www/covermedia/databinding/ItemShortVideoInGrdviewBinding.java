/*
 * Binds a short video grid item: a RelativeLayout root containing a LinearLayout, a plain View and
 * an ImageView. inflate builds the tree and defers to bind. bind finds the three children in order
 * and stores them in final fields. The first child that cannot be found aborts binding with an
 * exception naming its id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * A view binding for the `item_short_video_in_grdview.xml` layout.
 */
public final class ItemShortVideoInGrdviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout subItemBg;

    /**
     * Held as a plain View, so the layout may use any view class for sub_view_effect without
     * changing this field.
     */
    @NonNull
    public final View subViewEffect;

    @NonNull
    public final ImageView videoImageView;

    /**
     * Reached only from bind after all three lookups have returned non-null.
     */
    private ItemShortVideoInGrdviewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout subItemBg, @NonNull View subViewEffect,
            @NonNull ImageView videoImageView) {
        this.rootView = rootView;
        this.subItemBg = subItemBg;
        this.subViewEffect = subViewEffect;
        this.videoImageView = videoImageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShortVideoInGrdviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShortVideoInGrdviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; the item is added to it separately when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_short_video_in_grdview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShortVideoInGrdviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The order is sub_item_bg, sub_view_effect, video_imageView. For example, if only
        // video_imageView is missing, the first two lookups succeed and the block breaks with id
        // set to video_imageView.
        missingId: {
            id = R.id.sub_item_bg;
            LinearLayout subItemBg = rootView.findViewById(id);
            if (subItemBg == null) {
                break missingId;
            }

            id = R.id.sub_view_effect;
            View subViewEffect = rootView.findViewById(id);
            if (subViewEffect == null) {
                break missingId;
            }

            id = R.id.video_imageView;
            ImageView videoImageView = rootView.findViewById(id);
            if (videoImageView == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout and throws ClassCastException for any other
            // type.
            return new ItemShortVideoInGrdviewBinding((RelativeLayout) rootView, subItemBg,
                    subViewEffect, videoImageView);
        }
        // Runs only after a lookup failed, using the id left by that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of one layout whose root is a LinearLayout containing a
 * CoverVrPlayerView with ID vr_view. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up that child, throws if it is absent, and otherwise passes the views to the
 * private constructor, so every instance holds non-null views.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.media.video.views.CoverVrPlayerView;

import com.bingtuan.android.app.R;

/**
 * A view Bindings that can be used to reference the an XML layout
 * {@link R.layout.frag_vr_video_news_detail}, with utility methods for inflating the layout
 *  and binding the bound {@link android.view.View}s with fields.
 *
 */
public final class FragVrVideoNewsDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout object as rootView, since bind passes the cast root for both
     * constructor arguments.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CoverVrPlayerView vrView;

    private FragVrVideoNewsDetailBinding(@NonNull LinearLayout view, @NonNull LinearLayout root,
            @NonNull CoverVrPlayerView vrView) {
        this.rootView = view;
        this.root = root;
        this.vrView = vrView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragVrVideoNewsDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only so the root receives layout params from it. Attaching is left
     * to the flag, so the returned view is the layout root rather than parent. parent must be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static FragVrVideoNewsDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_vr_video_news_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragVrVideoNewsDetailBinding bind(@NonNull View rootView) {
        LinearLayout root = (LinearLayout) rootView;

        CoverVrPlayerView vrView = (CoverVrPlayerView) rootView.findViewById(R.id.vr_view);
        if (vrView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.vr_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragVrVideoNewsDetailBinding((LinearLayout) rootView, root, vrView);
    }
}

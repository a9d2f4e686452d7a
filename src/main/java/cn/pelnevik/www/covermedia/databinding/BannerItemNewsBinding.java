/*
 * Binds the news banner item layout, giving typed access to its image, label overlay, play icon
 * and title. Both inflate methods create the view tree and hand it to bind, which can also take a
 * tree inflated elsewhere. bind casts the root to RelativeLayout, then looks up four children by
 * id in a fixed order. The first missing child ends the search and is reported by resource name in
 * a NullPointerException. container and rootView end up as the same object.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.BannerLabelView;

import com.bingtuan.android.app.R;

public final class BannerItemNewsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Filled by casting the root, so it is identical to rootView, not a separate child view.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final BannerLabelView imageViewLabel;

    /**
     * Looked up third. If both play_iv and textView_title are absent, only play_iv appears in the
     * error.
     */
    @NonNull
    public final ImageView playIv;

    @NonNull
    public final TextView textViewTitle;

    private BannerItemNewsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
        @NonNull ImageView imageView, @NonNull BannerLabelView imageViewLabel, @NonNull ImageView playIv,
        @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.container = container;
        this.imageView = imageView;
        this.imageViewLabel = imageViewLabel;
        this.playIv = playIv;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the inflated root, not parent, is what reaches bind. parent
     * must be non-null when attachToParent is true.
     */
    @NonNull
    public static BannerItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.banner_item_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout; the cast is checked before any id lookup.
     */
    @NonNull
    public static BannerItemNewsBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView_label;
            BannerLabelView imageViewLabel = rootView.findViewById(R.id.imageView_label);
            if (imageViewLabel == null) {
                break missingId;
            }

            id = R.id.play_iv;
            ImageView playIv = rootView.findViewById(R.id.play_iv);
            if (playIv == null) {
                break missingId;
            }

            id = R.id.textView_title;
            TextView textViewTitle = rootView.findViewById(R.id.textView_title);
            if (textViewTitle == null) {
                break missingId;
            }

            return new BannerItemNewsBinding((RelativeLayout) rootView, container, imageView, imageViewLabel,
                playIv, textViewTitle);
        }
        // id still holds the lookup that failed, for example R.id.imageView_label when the label
        // alone is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a search cover item: a FrameLayout root with a topic icon and three text views for title,
 * subtitle and description. inflate builds the tree from the layout and defers to bind. bind looks
 * up the four children in order and keeps them in final fields. If any child is missing, binding
 * fails with an exception that names the first absent id instead of returning a partly filled
 * binding.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * A view binding for the `item_search_cover_layout.xml` layout.
 */
public final class ItemSearchCoverLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView topicIcon;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind once every child has been found, so each public field is non-null.
     */
    private ItemSearchCoverLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView topicIcon, @NonNull TextView tvDesc, @NonNull TextView tvSub,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.topicIcon = topicIcon;
        this.tvDesc = tvDesc;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchCoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached; when attachToParent is true it is added to
        // parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_search_cover_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchCoverLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups go topic_icon, tv_desc, tv_sub, tv_title. For example, a layout lacking tv_sub
        // and tv_title breaks out with id set to tv_sub, so tv_sub is the one reported.
        missingId: {
            id = R.id.topic_icon;
            ImageView topicIcon = rootView.findViewById(id);
            if (topicIcon == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            TextView tvSub = rootView.findViewById(id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout; after all four lookups succeed, a different root
            // type throws ClassCastException here.
            return new ItemSearchCoverLayoutBinding((FrameLayout) rootView, topicIcon, tvDesc, tvSub,
                    tvTitle);
        }
        // Reached only after a failed lookup; id names the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

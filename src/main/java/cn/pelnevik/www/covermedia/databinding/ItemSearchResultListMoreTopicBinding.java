/*
 * Binds the search result "more topic" row: a LinearLayout root holding one TextView. inflate
 * builds it from the layout resource and calls bind. bind fails with the missing id's name if that
 * TextView is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * A view binding for the `item_search_result_list_more_topic.xml` layout.
 */
public final class ItemSearchResultListMoreTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView moreText;

    /**
     * Only bind constructs this, and only with a non-null moreText.
     */
    private ItemSearchResultListMoreTopicBinding(@NonNull LinearLayout rootView,
            @NonNull TextView moreText) {
        this.rootView = rootView;
        this.moreText = moreText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultListMoreTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultListMoreTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that parent only lends layout parameters; attaching needs
        // attachToParent true and a non-null parent.
        View root = inflater.inflate(R.layout.item_search_result_list_more_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultListMoreTopicBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // With one child there is a single possible failure: if more_text is not found, id holds
        // its id when the block breaks.
        missingId: {
            id = R.id.more_text;
            TextView moreText = rootView.findViewById(id);
            if (moreText == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout at the top of the layout, or
            // ClassCastException is thrown.
            return new ItemSearchResultListMoreTopicBinding((LinearLayout) rootView, moreText);
        }
        // Converts the recorded id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

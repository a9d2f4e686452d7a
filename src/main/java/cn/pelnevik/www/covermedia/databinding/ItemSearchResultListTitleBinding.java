/*
 * Binds the search result title row: a LinearLayout root with a single TextView. inflate builds it
 * from the layout resource and bind finds the title once. If the title is missing, bind throws
 * with its resource name.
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
 * A view binding for the `item_search_result_list_title.xml` layout.
 */
public final class ItemSearchResultListTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * Reached only from bind after the title lookup succeeded, so title is never null.
     */
    private ItemSearchResultListTitleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultListTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout parameters; the row is added to it separately
        // when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(com.bingtuan.android.app.R.layout.item_search_result_list_title,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultListTitleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // If title is absent the block breaks with id holding its id; otherwise the root is cast
        // to LinearLayout, which throws ClassCastException for any other root type.
        missingId: {
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new ItemSearchResultListTitleBinding((LinearLayout) rootView, title);
        }
        // Only reached when the title lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

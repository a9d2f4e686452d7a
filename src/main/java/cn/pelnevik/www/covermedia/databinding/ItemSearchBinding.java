/*
 * Binds a search item whose LinearLayout root also serves as searchBg and contains a
 * RelativeLayout search box and a TextView. inflate builds the tree and passes it to bind. bind
 * finds the box, then the text view, and throws naming the first id it cannot find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * A view binding for the `item_search.xml` layout.
 */
public final class ItemSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout boxSearch;

    /**
     * Refers to the root itself, so searchBg and getRoot() return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout searchBg;

    @NonNull
    public final TextView textViewSearch;

    private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout boxSearch,
            @NonNull LinearLayout searchBg, @NonNull TextView textViewSearch) {
        this.rootView = rootView;
        this.boxSearch = boxSearch;
        this.searchBg = searchBg;
        this.textViewSearch = textViewSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout parameters; the row is attached afterwards
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // box_search is checked before textView_search, so a layout missing both reports
        // box_search.
        missingId: {
            id = R.id.box_search;
            RelativeLayout boxSearch = rootView.findViewById(id);
            if (boxSearch == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root of any other type throws
            // ClassCastException at this point.
            LinearLayout searchBg = (LinearLayout) rootView;

            id = R.id.textView_search;
            TextView textViewSearch = rootView.findViewById(id);
            if (textViewSearch == null) {
                break missingId;
            }

            return new ItemSearchBinding((LinearLayout) rootView, boxSearch, searchBg,
                    textViewSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

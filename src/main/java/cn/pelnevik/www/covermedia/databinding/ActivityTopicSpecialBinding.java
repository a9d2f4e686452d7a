/*
 * Binds the activity_topic_special layout: a LinearLayout root holding a CoverToolBarLayout and a
 * SuperRecyclerView. inflate creates the tree unattached, adds it to the parent on request, and
 * then calls bind. bind finds both views by id and returns the populated holder, or throws with
 * the name of the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class ActivityTopicSpecialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null once bind returns, because bind throws instead of constructing when the my_toolbar
     * lookup fails.
     */
    @NonNull
    public final CoverToolBarLayout myToolbar;

    @NonNull
    public final SuperRecyclerView superRecyclerView;

    private ActivityTopicSpecialBinding(@NonNull LinearLayout rootView,
            @NonNull CoverToolBarLayout myToolbar,
            @NonNull SuperRecyclerView superRecyclerView) {
        this.rootView = rootView;
        this.myToolbar = myToolbar;
        this.superRecyclerView = superRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicSpecialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps root as the layout root, while a non-null parent still
        // provides its LayoutParams. Attaching requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_topic_special, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicSpecialBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the error below can name the missing view.
        int id;
        missingId: {
            // my_toolbar is checked first, so when both ids are absent, the error names
            // my_toolbar.
            id = R.id.my_toolbar;
            CoverToolBarLayout myToolbar = rootView.findViewById(id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.superRecyclerView;
            SuperRecyclerView superRecyclerView = rootView.findViewById(id);
            if (superRecyclerView == null) {
                break missingId;
            }

            // The root cast means the layout's root element must be a LinearLayout.
            return new ActivityTopicSpecialBinding((LinearLayout) rootView, myToolbar,
                    superRecyclerView);
        }
        // getResourceName turns the failed int id into its full package:type/entry name, for
        // example ending in id/superRecyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

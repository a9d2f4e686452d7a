/*
 * Binds the activity_topic_set layout, a RelativeLayout root holding a search field, a delete
 * icon, a search container, a SuperRecyclerView and a CoverToolBarLayout, into final public
 * fields. inflate creates the tree without attaching it, optionally adds it to the parent, and
 * then runs bind. bind looks up the five ids in order and either returns a fully populated
 * instance or throws with the first absent id's resource name.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class ActivityTopicSetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as EditText, so the layout must place an EditText or a subclass at et_search, or
     * the cast in bind fails.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final SuperRecyclerView recyclerView;

    @NonNull
    public final CoverToolBarLayout toolbar;

    /**
     * Private, so instances are built only by bind after all five lookups succeed.
     */
    private ActivityTopicSetBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivDelete, @NonNull LinearLayout llSearch,
            @NonNull SuperRecyclerView recyclerView, @NonNull CoverToolBarLayout toolbar) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivDelete = ivDelete;
        this.llSearch = llSearch;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the addView below rather than by the inflater, so root
        // stays the layout root. A true value requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_topic_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicSetBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the error below can name the missing view.
        int id;
        missingId: {
            // Lookups run in field order. A missing et_search stops binding before any other id is
            // checked.
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            SuperRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CoverToolBarLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The RelativeLayout cast fails with ClassCastException if the layout's root is some
            // other class.
            return new ActivityTopicSetBinding((RelativeLayout) rootView, etSearch, ivDelete,
                    llSearch, recyclerView, toolbar);
        }
        // Example: if et_search exists but ll_search does not, id holds R.id.ll_search here, and
        // the message ends with id/ll_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

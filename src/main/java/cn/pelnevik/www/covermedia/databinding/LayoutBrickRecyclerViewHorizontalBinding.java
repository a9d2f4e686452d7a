/*
 * Binds the layout_brick_recycler_view_horizontal layout, whose root is a SmartRefreshHorizontal.
 * Its child IDs and types match those of LayoutBrickRecyclerViewBinding. inflate creates the tree
 * and passes it to bind. bind looks up the five children by ID, uses the root itself as
 * smartRefreshLayout, and builds a holder with fixed references.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

import com.bingtuan.android.app.R;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

public final class LayoutBrickRecyclerViewHorizontalBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshHorizontal rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final EmptyMessageView emptyView;

    @NonNull
    public final LinearLayout llHint;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Despite its name, this field holds a SmartRefreshHorizontal, and it is the root view itself
     * rather than a looked-up child.
     */
    @NonNull
    public final SmartRefreshHorizontal smartRefreshLayout;

    @NonNull
    public final TextView tvHint;

    /**
     * Receives the root through two parameters, so rootView and smartRefreshLayout are one object.
     */
    private LayoutBrickRecyclerViewHorizontalBinding(@NonNull SmartRefreshHorizontal rootView,
            @NonNull ConstraintLayout clContent, @NonNull EmptyMessageView emptyView,
            @NonNull LinearLayout llHint, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshHorizontal smartRefreshLayout, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.emptyView = emptyView;
        this.llHint = llHint;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public SmartRefreshHorizontal getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBrickRecyclerViewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBrickRecyclerViewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, if given, only shapes the root's layout params here. addView below does the
        // attaching, so that bind gets the layout root and not the parent.
        View root = inflater.inflate(R.layout.layout_brick_recycler_view_horizontal, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a SmartRefreshHorizontal. A root of any other class passes the child
     * lookups but fails at the cast below.
     */
    @NonNull
    public static LayoutBrickRecyclerViewHorizontalBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID to report it.
        int id;
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyMessageView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.ll_hint;
            LinearLayout llHint = rootView.findViewById(id);
            if (llHint == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so this step cannot trigger the missing-view
            // path. id still holds the recycler view's ID until tv_hint replaces it.
            SmartRefreshHorizontal smartRefreshLayout = (SmartRefreshHorizontal) rootView;

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            // Positional arguments must follow the constructor's order; the root is passed both as
            // rootView and as smartRefreshLayout.
            return new LayoutBrickRecyclerViewHorizontalBinding((SmartRefreshHorizontal) rootView,
                    clContent, emptyView, llHint, recyclerView, smartRefreshLayout, tvHint);
        }
        // Only the first absent ID in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

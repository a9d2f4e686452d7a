/*
 * Binds the layout_brick_recycler_view layout, whose root is a SmartRefreshLayout containing a
 * ConstraintLayout, an EmptyMessageView, a LinearLayout, a RecyclerView and a TextView. bind looks
 * up those five children by ID. It takes the refresh layout from the root itself without a lookup,
 * then builds a holder with fixed references. The root is therefore held twice, as rootView and as
 * smartRefreshLayout.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutBrickRecyclerViewBinding implements ViewBinding {
    /**
     * Same object as smartRefreshLayout; kept private behind getRoot.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final EmptyMessageView emptyView;

    @NonNull
    public final LinearLayout llHint;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not a separate child: bind fills this field with the root, so calls made through it and
     * through getRoot reach the same view.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvHint;

    private LayoutBrickRecyclerViewBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull EmptyMessageView emptyView,
            @NonNull LinearLayout llHint, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvHint) {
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
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBrickRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBrickRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so that bind receives the layout root. When attachToParent
        // is true, the parent must be non-null.
        View root = inflater.inflate(R.layout.layout_brick_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a SmartRefreshLayout root. Any other root class fails with ClassCastException at
     * the cast below, after the first four lookups have already passed.
     */
    @NonNull
    public static LayoutBrickRecyclerViewBinding bind(@NonNull View rootView) {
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

            // No ID is involved here, so this step cannot take the missing-view path; a wrong root
            // type throws ClassCastException instead. id keeps the recycler view's ID until the
            // next step overwrites it.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            // The root appears twice in this call: once as rootView and again as
            // smartRefreshLayout.
            return new LayoutBrickRecyclerViewBinding((SmartRefreshLayout) rootView, clContent,
                    emptyView, llHint, recyclerView, smartRefreshLayout, tvHint);
        }
        // Names the first ID that findViewById did not find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

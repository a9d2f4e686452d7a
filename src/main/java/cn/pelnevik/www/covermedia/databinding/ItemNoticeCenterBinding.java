/*
 * Binds a ConstraintLayout-rooted layout with two TextViews and one plain View, found by ID in
 * bind, which both inflate overloads call after inflating R.layout.item_notice_center.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemNoticeCenterBinding implements ViewBinding {
    /**
     * The root given to bind, narrowed to ConstraintLayout and returned as is by getRoot.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvItemNoticeCenterTime;

    @NonNull
    public final TextView tvItemNoticeCenterTittle;

    @NonNull
    public final View viewPoint;

    private ItemNoticeCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvItemNoticeCenterTime, @NonNull TextView tvItemNoticeCenterTittle,
            @NonNull View viewPoint) {
        this.rootView = rootView;
        this.tvItemNoticeCenterTime = tvItemNoticeCenterTime;
        this.tvItemNoticeCenterTittle = tvItemNoticeCenterTittle;
        this.viewPoint = viewPoint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the result is detached and carries no container layout params.
     */
    @NonNull
    public static ItemNoticeCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoticeCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only supplies layout params; the view is added to parent by the explicit
        // check below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_notice_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoticeCenterBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A failed lookup jumps past the return, leaving id set to the ID that was not found.
        missingId: {
            id = R.id.tv_item_notice_center_time;
            TextView tvItemNoticeCenterTime = rootView.findViewById(id);
            if (tvItemNoticeCenterTime == null) {
                break missingId;
            }

            id = R.id.tv_item_notice_center_tittle;
            TextView tvItemNoticeCenterTittle = rootView.findViewById(id);
            if (tvItemNoticeCenterTittle == null) {
                break missingId;
            }

            id = R.id.view_point;
            // Declared as plain View, so this lookup accepts a view of any class and fails only
            // when the ID is absent.
            View viewPoint = rootView.findViewById(id);
            if (viewPoint == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemNoticeCenterBinding((ConstraintLayout) rootView, tvItemNoticeCenterTime,
                    tvItemNoticeCenterTittle, viewPoint);
        }
        // For example, the message ends in :id/tv_item_notice_center_time when the first lookup
        // fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

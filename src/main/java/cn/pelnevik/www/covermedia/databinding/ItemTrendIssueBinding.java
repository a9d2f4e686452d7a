/*
 * Binds the item_trend_issue layout, whose top element is itself a DynamicItemView, so there is no
 * child lookup. bind casts the given view and stores it twice, once as the root and once as
 * dynamicInfoView.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemView;

import com.bingtuan.android.app.R;

public final class ItemTrendIssueBinding implements ViewBinding {
    @NonNull
    private final DynamicItemView rootView;

    @NonNull
    public final DynamicItemView dynamicInfoView;

    private ItemTrendIssueBinding(@NonNull DynamicItemView rootView,
            @NonNull DynamicItemView dynamicInfoView) {
        this.rootView = rootView;
        this.dynamicInfoView = dynamicInfoView;
    }

    @Override
    @NonNull
    public DynamicItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrendIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrendIssueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call below, so that the returned view is the layout
        // root rather than the parent.
        View root = inflater.inflate(R.layout.item_trend_issue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrendIssueBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException named "rootView" before the cast runs.
        // A non-null view that is not a DynamicItemView instead throws ClassCastException on the
        // next line.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        DynamicItemView dynamicInfoView = (DynamicItemView) rootView;

        // rootView and dynamicInfoView end up as the same object, so getRoot and the field are
        // interchangeable.
        return new ItemTrendIssueBinding((DynamicItemView) rootView, dynamicInfoView);
    }
}

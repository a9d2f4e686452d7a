/*
 * Binds the item_service_list_in_group1 layout, whose root is itself the RecyclerView exposed as
 * rvGroup. No child lookup is needed, so bind only checks for null and casts.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * A view binding for the `item_service_list_in_group1.xml` layout.
 */
public final class ItemServiceListInGroup1Binding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * This is the same object as rootView and getRoot(); it is taken from the root by cast, not
     * found by id.
     */
    @NonNull
    public final RecyclerView rvGroup;

    private ItemServiceListInGroup1Binding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView rvGroup) {
        this.rootView = rootView;
        this.rvGroup = rvGroup;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceListInGroup1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceListInGroup1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the list is added to parent only when attachToParent is true, which
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_service_list_in_group1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceListInGroup1Binding bind(@NonNull View rootView) {
        // There is no findViewById call that would fail on a null root, and a cast passes null
        // through, so this check is the only guard against a binding that wraps null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a RecyclerView.
        RecyclerView rvGroup = (RecyclerView) rootView;

        return new ItemServiceListInGroup1Binding((RecyclerView) rootView, rvGroup);
    }
}

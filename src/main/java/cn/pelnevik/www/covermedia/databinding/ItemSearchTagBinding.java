/*
 * Binds the search tag layout, whose only element is the root TextView, so the binding holds
 * nothing but that root.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * A view binding for the `item_search_tag.xml` layout.
 */
public final class ItemSearchTagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemSearchTagBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated without attaching; when attachToParent is true the tag is added to parent, which
     * then must be non-null.
     */
    @NonNull
    public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchTagBinding bind(@NonNull View rootView) {
        // A cast of null would succeed and produce a binding wrapping null, so a null root is
        // rejected here explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any non-TextView root throws ClassCastException here.
        return new ItemSearchTagBinding((TextView) rootView);
    }
}

/*
 * Wraps a layout whose root is a LinearLayout and that has no child views bound by ID, so bind
 * only checks and casts the root.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

import java.util.Objects;

/**
 * A view Bindings that can be used to reference the an XML layout
 * {@link R.layout.fragment_channel_advise}, with utility methods for inflating the layout
 *  and binding the bound {@link android.view.View}s with fields.
 *
 */
public final class FragmentChannelAdviseBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final LinearLayout rootLayout;

    private FragmentChannelAdviseBinding(@NonNull LinearLayout view,
            @NonNull LinearLayout rootLayout) {
        this.rootView = view;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChannelAdviseBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the layout root is returned, then adds it to parent when
     * asked; parent must be non-null in that case.
     */
    @NonNull
    public static FragmentChannelAdviseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_channel_advise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChannelAdviseBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only null check on the input. Without it a null root
        // would pass the cast and yield a binding holding null.
        Objects.requireNonNull(rootView, "rootView");

        LinearLayout rootLayout = (LinearLayout) rootView;

        return new FragmentChannelAdviseBinding(rootLayout, rootLayout);
    }
}

/*
 * Gives typed access to the empty-message view and toolbar of an inflated empty-state layout whose
 * root is a LinearLayout. The static inflate overloads build the tree and pass its root to bind.
 * bind looks the two children up in order and throws naming the first one missing.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

/**
 * RootView
 *
 * @see LinearLayout
 *
 * Views
 * @see EmptyMessageView libAuxEmptyView
 * @see CoverToolBarLayout libMyToolbarInEmpty
 *
 * @see LayoutIds#LIB_EMPTY_VIEW_LAYOUT
 */
public final class LibEmptyViewLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Guaranteed non-null once constructed, since bind breaks out before construction when its
     * lookup fails.
     */
    @NonNull
    public final EmptyMessageView libAuxEmptyView;

    @NonNull
    public final CoverToolBarLayout libMyToolbarInEmpty;

    private LibEmptyViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull EmptyMessageView libAuxEmptyView, @NonNull CoverToolBarLayout libMyToolbarInEmpty) {
        this.rootView = rootView;
        this.libAuxEmptyView = libAuxEmptyView;
        this.libMyToolbarInEmpty = libMyToolbarInEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation; this keeps the return value equal to the layout root,
        // with parent consulted for layout params only.
        View root = inflater.inflate(LayoutIds.LIB_EMPTY_VIEW_LAYOUT, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibEmptyViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block used for an early exit: break jumps past the return to the error path,
        // with id set to the failing lookup.
        missingId: {
            id = ViewIds.LIB_AUX_EMPTY_VIEW;
            EmptyMessageView libAuxEmptyView = rootView.findViewById(id);
            if (libAuxEmptyView == null) {
                break missingId;
            }

            id = ViewIds.LIB_MY_TOOLBAR_IN_EMPTY;
            CoverToolBarLayout libMyToolbarInEmpty = rootView.findViewById(id);
            if (libMyToolbarInEmpty == null) {
                break missingId;
            }

            return new LibEmptyViewLayoutBinding((LinearLayout) rootView, libAuxEmptyView, libMyToolbarInEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface here as a NullPointerException carrying the resource name, for
        // example the name of LIB_MY_TOOLBAR_IN_EMPTY if only the empty view was found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

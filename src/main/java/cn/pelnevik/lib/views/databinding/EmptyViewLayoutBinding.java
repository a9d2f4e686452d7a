/*
 * Holds typed references to the message view and toolbar of one inflated empty-state layout. Both
 * inflate overloads end in bind, which looks up each child once in a fixed order. It then either
 * builds the holder or throws with the resource name of the first id it could not find.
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
 * @see EmptyMessageView auxEmptyView
 * @see CoverToolBarLayout myToolbarInEmpty
 *
 * @see LayoutIds#EMPTY_VIEW_LAYOUT
 */
public final class EmptyViewLayoutBinding implements ViewBinding {

    /**
     * Same object that bind received, cast to LinearLayout; any other root type fails with
     * ClassCastException before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmptyMessageView auxEmptyView;

    @NonNull
    public final CoverToolBarLayout myToolbarInEmpty;

    private EmptyViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull EmptyMessageView auxEmptyView, @NonNull CoverToolBarLayout myToolbarInEmpty) {
        this.rootView = rootView;
        this.auxEmptyView = auxEmptyView;
        this.myToolbarInEmpty = myToolbarInEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. Parent only lends layout params, and attaching is a
        // separate step below, so bind always gets the layout's own root. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(LayoutIds.EMPTY_VIEW_LAYOUT, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so a break leaves it naming the missing view; for
        // example, a null toolbar lookup reports MY_TOOLBAR_IN_EMPTY.
        missingId: {
            id = ViewIds.AUX_EMPTY_VIEW;
            EmptyMessageView auxEmptyView = rootView.findViewById(id);
            if (auxEmptyView == null) {
                break missingId;
            }

            id = ViewIds.MY_TOOLBAR_IN_EMPTY;
            CoverToolBarLayout myToolbarInEmpty = rootView.findViewById(id);
            if (myToolbarInEmpty == null) {
                break missingId;
            }

            return new EmptyViewLayoutBinding((LinearLayout) rootView, auxEmptyView, myToolbarInEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

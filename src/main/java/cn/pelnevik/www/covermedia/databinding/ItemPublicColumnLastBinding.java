/*
 * Wraps a layout whose root is a ConstraintLayout and which exposes no child views, so bind only
 * checks and casts the root.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemPublicColumnLastBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ItemPublicColumnLastBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemPublicColumnLastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    public static ItemPublicColumnLastBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_public_column_last, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPublicColumnLastBinding bind(View rootView) {
        // Casting null succeeds in Java, so this check is what stops a holder with a null root
        // from being built; a root that is not a ConstraintLayout still fails at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemPublicColumnLastBinding((ConstraintLayout) rootView);
    }
}

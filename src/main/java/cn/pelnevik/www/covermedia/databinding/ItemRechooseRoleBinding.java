/*
 * Holds a FrameLayout root and two named children, a LinearLayout and a plain View. bind checks
 * item_bg first, then view_effect, and throws naming the first one absent. Both inflate overloads
 * end in bind.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemRechooseRoleBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LinearLayout itemBg;

    public final View viewEffect;

    private ItemRechooseRoleBinding(FrameLayout rootView, LinearLayout itemBg, View viewEffect) {
        this.rootView = rootView;
        this.itemBg = itemBg;
        this.viewEffect = viewEffect;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemRechooseRoleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is left to addView so that it happens only when asked; parent is still given to
     * the inflater for layout params and must be non-null if attachToParent is true.
     */
    public static ItemRechooseRoleBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rechoose_role, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRechooseRoleBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.item_bg;
            LinearLayout itemBg = rootView.findViewById(id);
            if (itemBg == null) {
                break missingId;
            }
            id = R.id.view_effect;
            View viewEffect = rootView.findViewById(id);
            if (viewEffect == null) {
                break missingId;
            }
            // Reached only when both lookups returned non-null; the root cast throws
            // ClassCastException if the layout root is not a FrameLayout.
            return new ItemRechooseRoleBinding((FrameLayout) rootView, itemBg, viewEffect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

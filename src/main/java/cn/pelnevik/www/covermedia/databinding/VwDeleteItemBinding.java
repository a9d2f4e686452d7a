/*
 * Binds a delete-item layout: inflate builds R.layout.vw_delete_item, and bind requires one
 * TextView with ID text under a FrameLayout root.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwDeleteItemBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final TextView text;

    private VwDeleteItemBinding(FrameLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static VwDeleteItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VwDeleteItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below so bind gets the inflated root itself and not parent.
        View root = inflater.inflate(com.bingtuan.android.app.R.layout.vw_delete_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root lacking text ends in a NullPointerException naming that ID instead of a binding with
     * a null field.
     */
    public static VwDeleteItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new VwDeleteItemBinding((FrameLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_cloud_help_channel layout to a publish image and a SuperRecyclerView held
 * under a ConstraintLayout root. inflate builds the tree and hands its root to bind. bind finds
 * both views by id and returns the binding, or throws with the name of the first id it could not
 * find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class FragmentVelsaTorChannelBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Filled from the view with id iv_cloud_help_publish. The field name and the id differ, so
     * search by the id when tracing this view in the layout.
     */
    public final ImageView ivVelsaTorPublish;

    public final SuperRecyclerView superRecyclerView;

    private FragmentVelsaTorChannelBinding(ConstraintLayout rootView,
            ImageView ivVelsaTorPublish, SuperRecyclerView superRecyclerView) {
        this.rootView = rootView;
        this.ivVelsaTorPublish = ivVelsaTorPublish;
        this.superRecyclerView = superRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentVelsaTorChannelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVelsaTorChannelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout inflated is fragment_cloud_help_channel, so bind expects that tree.
        // attachToRoot stays false so the layout root is returned.
        View root = inflater.inflate(R.layout.fragment_cloud_help_channel, parent, false);
        // addView is called on parent, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVelsaTorChannelBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.iv_cloud_help_publish;
            ImageView ivVelsaTorPublish = rootView.findViewById(id);
            if (ivVelsaTorPublish == null) {
                break missingId;
            }

            id = R.id.superRecyclerView;
            SuperRecyclerView superRecyclerView = rootView.findViewById(id);
            if (superRecyclerView == null) {
                break missingId;
            }

            // Reached only when both lookups returned views. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentVelsaTorChannelBinding((ConstraintLayout) rootView,
                ivVelsaTorPublish, superRecyclerView);
        }
        // id holds R.id.iv_cloud_help_publish or R.id.superRecyclerView, whichever failed first,
        // and getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

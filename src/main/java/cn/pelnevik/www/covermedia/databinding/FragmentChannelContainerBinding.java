/*
 * Binds the fragment_channel_container layout. inflate builds the layout and passes its root to
 * bind. bind looks up four views by id and stores them with the root, or throws naming the first
 * view it did not find. The root must be a ConstraintLayout.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.record.R;
import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;

public final class FragmentChannelContainerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout container;

    public final ImageView ivRank;

    public final CustomBoldTextView labelTitle;

    public final StatusBarHeightView viewStatusBar;

    private FragmentChannelContainerBinding(ConstraintLayout rootView, FrameLayout container,
            ImageView ivRank, CustomBoldTextView labelTitle, StatusBarHeightView viewStatusBar) {
        this.rootView = rootView;
        this.container = container;
        this.ivRank = ivRank;
        this.labelTitle = labelTitle;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentChannelContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChannelContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is named through com.bingtuan.android.app.R written out in full, because the
        // R imported in this file is the class from cn.pelnevik.lib.record.
        View root = inflater.inflate(com.bingtuan.android.app.R.layout.fragment_channel_container, parent, false);
        // Attaching here instead of in the inflater keeps bind working on the layout root rather
        // than parent. parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChannelContainerBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            // This id alone is read from the imported cn.pelnevik.lib.record R; the next three
            // come from com.bingtuan.android.app.R. All four lookups search the same inflated
            // tree.
            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.iv_rank;
            ImageView ivRank = rootView.findViewById(id);
            if (ivRank == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.label_title;
            CustomBoldTextView labelTitle = rootView.findViewById(id);
            if (labelTitle == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.view_status_bar;
            StatusBarHeightView viewStatusBar = rootView.findViewById(id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // Reached only with all four views found. The cast requires the root to be a
            // ConstraintLayout.
            return new FragmentChannelContainerBinding((ConstraintLayout) rootView, container,
                ivRank, labelTitle, viewStatusBar);
        }
        // If the id is not in the resources, getResourceName throws Resources.NotFoundException
        // before the message is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_comment layout, whose root is a LinearLayout, to a list view and a toolbar.
 * inflate builds the tree and passes its root to bind. bind finds both views by id and returns the
 * binding, or throws naming whichever of the two it failed to find first.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class FragmentCommentBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Found under R.id.list.
     */
    public final SuperRecyclerView list;

    public final CoverToolBarLayout toolbar;

    private FragmentCommentBinding(LinearLayout rootView, SuperRecyclerView list,
            CoverToolBarLayout toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout root, not parent. Attaching, if
        // asked, follows by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCommentBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.list;
            SuperRecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CoverToolBarLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Both lookups succeeded here. The cast requires the root to be a LinearLayout.
            return new FragmentCommentBinding((LinearLayout) rootView, list, toolbar);
        }
        // id still holds whichever of R.id.list or R.id.toolbar failed, since the block stops at
        // the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

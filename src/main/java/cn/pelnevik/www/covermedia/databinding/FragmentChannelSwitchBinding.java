/*
 * Binds the fragment_channel_switch layout, whose root is a RelativeLayout, to typed fields.
 * inflate builds the tree and hands its root to bind. bind finds three views by id, takes the root
 * itself as layoutAll, and either returns the binding or throws naming the first id it could not
 * find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.SkeletonView;

import com.bingtuan.android.app.R;

public final class FragmentChannelSwitchBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ViewPager discoverViewPager;

    /**
     * Same object as rootView. It is taken from the root, not looked up by id.
     */
    public final RelativeLayout layoutAll;

    public final RecyclerView recyclerChannelList;

    public final SkeletonView skeletonView;

    private FragmentChannelSwitchBinding(RelativeLayout rootView, ViewPager discoverViewPager,
            RelativeLayout layoutAll, RecyclerView recyclerChannelList,
            SkeletonView skeletonView) {
        this.rootView = rootView;
        this.discoverViewPager = discoverViewPager;
        this.layoutAll = layoutAll;
        this.recyclerChannelList = recyclerChannelList;
        this.skeletonView = skeletonView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentChannelSwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChannelSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout root. Attaching
        // happens afterwards through addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_channel_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChannelSwitchBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.discover_viewPager;
            ViewPager discoverViewPager = rootView.findViewById(id);
            if (discoverViewPager == null) {
                break missingId;
            }

            // No lookup, so this step cannot break out and id still holds R.id.discover_viewPager.
            // The cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout layoutAll = (RelativeLayout) rootView;

            id = R.id.recycler_channel_list;
            RecyclerView recyclerChannelList = rootView.findViewById(id);
            if (recyclerChannelList == null) {
                break missingId;
            }

            id = R.id.skeletonView;
            SkeletonView skeletonView = rootView.findViewById(id);
            if (skeletonView == null) {
                break missingId;
            }

            // Reached only when the ViewPager, the RecyclerView and the SkeletonView were all
            // found. The root is passed both as rootView and as layoutAll.
            return new FragmentChannelSwitchBinding((RelativeLayout) rootView, discoverViewPager,
                    layoutAll, recyclerChannelList, skeletonView);
        }
        // Example: if recycler_channel_list is absent, id holds R.id.recycler_channel_list, and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

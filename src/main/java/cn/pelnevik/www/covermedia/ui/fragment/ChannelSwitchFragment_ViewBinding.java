/*
 * Binds the fragment's three view fields from the inflated layout and clears them again on unbind.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.SkeletonView;

import com.bingtuan.android.app.R;

public class ChannelSwitchFragment_ViewBinding implements Unbinder {
    private ChannelSwitchFragment target;

    public ChannelSwitchFragment_ViewBinding(ChannelSwitchFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is missing or the view has
        // another type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.discover_viewPager, "field 'viewPager'", ViewPager.class);
        target.skeletonView = Utils.findRequiredViewAsType(source, R.id.skeletonView, "field 'skeletonView'", SkeletonView.class);
        target.recyclerChannelList = Utils.findRequiredViewAsType(source, R.id.recycler_channel_list, "field 'recyclerChannelList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChannelSwitchFragment target = this.target;
        if (target == null) {
            // A second unbind throws, because the target reference was already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPager = null;
        target.skeletonView = null;
        target.recyclerChannelList = null;
    }
}

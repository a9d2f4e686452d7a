/*
 * Finds the fragment's recycler view, refresh layout and empty view in the inflated layout and
 * assigns them to its fields; unbind later sets them back to null.
 */
package cn.pelnevik.module.velsator.common.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velsator.module.generated.res.VelsatorIdRes;

import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

public class VelsaTorListFragment_ViewBinding implements Unbinder {
    private VelsaTorListFragment target;

    public VelsaTorListFragment_ViewBinding(VelsaTorListFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception whose message names the field when the view is not
        // in source.
        target.recyclerView = Utils.findRequiredViewAsType(source, VelsatorIdRes.velsator_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, VelsatorIdRes.velsator_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.emptyMessageView = Utils.findRequiredViewAsType(source, VelsatorIdRes.velsator_empty_message_view, "field 'emptyMessageView'", EmptyMessageView.class);
    }

    @Override
    public void unbind() {
        VelsaTorListFragment target = this.target;
        // A second unbind throws because target was set to null by the first; after the first
        // call, the fragment's view fields are null, which scrollToTopAndRefresh checks for.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.emptyMessageView = null;
    }
}

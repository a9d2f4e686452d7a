/*
 * Assigns `HaotiChannelActivity`'s toolbar and recycler fields by finding their views by id in the
 * inflated layout. A missing view, or one of the wrong type, fails at bind time. `unbind` clears
 * both fields and throws if called a second time. No click listeners are bound here.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class HaotiChannelActivity_ViewBinding implements Unbinder {
    private HaotiChannelActivity target;

    public HaotiChannelActivity_ViewBinding(HaotiChannelActivity target, View source) {
        this.target = target;

        target.toolBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBarLayout'", CoverToolBarLayout.class);
        target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'superRecyclerView'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        HaotiChannelActivity target = this.target;
        // `target` is cleared on the first `unbind`, so a repeat call is reported by throwing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolBarLayout = null;
        target.superRecyclerView = null;
    }

}

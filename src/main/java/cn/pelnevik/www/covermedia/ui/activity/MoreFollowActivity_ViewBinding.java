/*
 * Binds MoreFollowActivity's toolbar and recycler view by id, and each lookup fails when the view
 * is missing or of another type. unbind nulls both fields.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class MoreFollowActivity_ViewBinding implements Unbinder {
    private MoreFollowActivity target;

    public MoreFollowActivity_ViewBinding(MoreFollowActivity target, View source) {
        this.target = target;

        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CoverToolBarLayout.class);
        target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'superRecyclerView'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        MoreFollowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeat unbind is caught by the check above.
        this.target = null;

        target.mToolBar = null;
        target.superRecyclerView = null;
    }
}

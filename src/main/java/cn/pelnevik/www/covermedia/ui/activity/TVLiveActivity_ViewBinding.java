/*
 * Binds TVLiveActivity's toolbar and recycler view by id in the constructor and clears both fields
 * on unbind. The target reference is nulled first, so a second unbind throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class TVLiveActivity_ViewBinding implements Unbinder {
    private TVLiveActivity target;

    public TVLiveActivity_ViewBinding(TVLiveActivity target, View source) {
        this.target = target;

        // Fails when the layout lacks the id or the view has a different type.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mToolBar'", CoverToolBarLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        TVLiveActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolBar = null;
        target.mRecyclerView = null;
    }
}

/*
 * Binds MoreServiceListActivity's toolbar and service grid by id, and each lookup fails when the
 * view is missing or of the wrong type. unbind clears the target reference before nulling the
 * fields, so a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public class MoreServiceListActivity_ViewBinding implements Unbinder {
    private MoreServiceListActivity target;

    public MoreServiceListActivity_ViewBinding(MoreServiceListActivity target, View source) {
        this.target = target;

        target.toolBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBarLayout'", CoverToolBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.more_service_list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoreServiceListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBarLayout = null;
        target.recyclerView = null;
    }
}

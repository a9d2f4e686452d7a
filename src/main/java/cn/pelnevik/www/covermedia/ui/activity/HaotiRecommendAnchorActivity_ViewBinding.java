/*
 * Binds the toolbar and the list of HaotiRecommendAnchorActivity from the inflated layout.
 * ButterKnife's findRequiredViewAsType throws if an id is missing or has the wrong type. unbind
 * nulls both fields and drops the target.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class HaotiRecommendAnchorActivity_ViewBinding implements Unbinder {
    private HaotiRecommendAnchorActivity target;

    public HaotiRecommendAnchorActivity_ViewBinding(HaotiRecommendAnchorActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.ll_haoti_toolbar, "field 'toolbar'", CoverToolBarLayout.class);
        target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.srv_haoti_list, "field 'superRecyclerView'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        HaotiRecommendAnchorActivity target = this.target;
        // A second unbind call fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.superRecyclerView = null;
    }
}

/*
 * Looks up the toolbar and the info view by resource id in the source view and assigns them to the
 * activity's fields; Butter Knife's required lookup throws if either view is missing or has the
 * wrong type. unbind clears both fields and detaches the target.
 */
package cn.pelnevik.module.velsator.common.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velsator.module.generated.res.VelsatorIdRes;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.module.cloudhelp.sdk.widget.VelsaTorView;

public class VelsaTorDetailActivity_ViewBinding implements Unbinder {
    private VelsaTorDetailActivity target;

    public VelsaTorDetailActivity_ViewBinding(VelsaTorDetailActivity target, View source) {
        this.target = target;

        target.toolBarLayout = Utils.findRequiredViewAsType(source, VelsatorIdRes.toolbar_layout, "field 'toolBarLayout'", CoverToolBarLayout.class);
        target.info = Utils.findRequiredViewAsType(source, VelsatorIdRes.cloud_help_info, "field 'info'", VelsaTorView.class);
    }

    @Override
    public void unbind() {
        VelsaTorDetailActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBarLayout = null;
        target.info = null;
    }
}

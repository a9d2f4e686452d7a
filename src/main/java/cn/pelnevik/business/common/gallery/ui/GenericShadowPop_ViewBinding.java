/*
 * ButterKnife binding for GenericShadowPop: the constructor fills the two bound fields from the
 * inflated view, and unbind clears them. findRequiredViewAsType throws when a view is missing or
 * of the wrong type.
 */
package cn.pelnevik.business.common.gallery.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

public class GenericShadowPop_ViewBinding implements Unbinder {
    private GenericShadowPop target;

    public GenericShadowPop_ViewBinding(GenericShadowPop target, View source) {
        this.target = target;

        target.mRootLayout = Utils.findRequiredViewAsType(source, ViewIds.rootLayout, "field 'mRootLayout'", LinearLayout.class);
        target.mCancel = Utils.findRequiredViewAsType(source, ViewIds.cancel, "field 'mCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        GenericShadowPop target = this.target;
        // Unbinding twice throws, since the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootLayout = null;
        target.mCancel = null;
    }
}

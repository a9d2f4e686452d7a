/*
 * Assigns a ReporterHomeEmptyHolder's text and image fields from views found by id under source,
 * and clears them again in unbind.
 */
package cn.pelnevik.www.covermedia.ui.reporter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ReporterHomeEmptyHolder_ViewBinding implements Unbinder {
    private ReporterHomeEmptyHolder target;

    public ReporterHomeEmptyHolder_ViewBinding(ReporterHomeEmptyHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // hold both views.
        target.mNotLoginTv = Utils.findRequiredViewAsType(source, R.id.not_login_tv, "field 'mNotLoginTv'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.image, "field 'image'", ImageView.class);

    }

    @Override
    public void unbind() {
        ReporterHomeEmptyHolder target = this.target;
        // Because target is cleared first, a second unbind throws here instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNotLoginTv = null;
        target.image = null;
    }
}

/*
 * Connects the views of the publish-center list layout to PublishCenterInfoFragment's fields when
 * constructed, and clears them again in unbind. Each lookup is required, so a missing view or a
 * view of the wrong class fails at bind time with a message naming the field. The binding keeps
 * the target only so that unbind can clear it, and it can be unbound once.
 */
package cn.pelnevik.www.covermedia.ui.fragment.haoti.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class PublishCenterInfoFragment_ViewBinding implements Unbinder {
    private PublishCenterInfoFragment target;

    /**
     * source must be the inflated root that contains every id below; each field is written
     * straight into the target, so the fields must not be private.
     */
    public PublishCenterInfoFragment_ViewBinding(PublishCenterInfoFragment target, View source) {
        this.target = target;

        target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'superRecyclerView'", SuperRecyclerView.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        target.tv_published = Utils.findRequiredViewAsType(source, R.id.tv_published, "field 'tv_published'", TextView.class);
        target.tv_review = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tv_review'", TextView.class);
        target.tv_reject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tv_reject'", TextView.class);
        target.tv_drafts = Utils.findRequiredViewAsType(source, R.id.tv_drafts, "field 'tv_drafts'", TextView.class);
        // The view with id tv_op is stored in iv_op and must be an ImageView.
        target.iv_op = Utils.findRequiredViewAsType(source, R.id.tv_op, "field 'iv_op'", ImageView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.tv_all_select = Utils.findRequiredViewAsType(source, R.id.tv_all_select, "field 'tv_all_select'", TextView.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        target.cl_op = Utils.findRequiredViewAsType(source, R.id.cl_op, "field 'cl_op'", ConstraintLayout.class);
        // No type is requested here, so operations_area gets whatever View carries that id.
        target.operations_area = Utils.findRequiredView(source, R.id.operations_area, "field 'operations_area'");
    }

    @Override
    public void unbind() {
        PublishCenterInfoFragment target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the fragment.
        this.target = null;

        target.superRecyclerView = null;
        target.tv_all = null;
        target.tv_published = null;
        target.tv_review = null;
        target.tv_reject = null;
        target.tv_drafts = null;
        target.iv_op = null;
        target.tv_cancel = null;
        target.tv_all_select = null;
        target.tv_delete = null;
        target.cl_op = null;
        target.operations_area = null;
    }
}

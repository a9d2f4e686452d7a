/*
 * Assigns DynamicUserView's seven bound fields from the inflated hierarchy, and unbind clears them
 * again. Every lookup is required, so the layout must contain all seven ids with views of the
 * matching types. The constructor sets target and the fields; unbind releases them and may run
 * only once.
 */
package cn.pelnevik.www.covermedia.community.dynamic.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class DynamicUserView_ViewBinding implements Unbinder {

    private DynamicUserView target;

    @UiThread
    public DynamicUserView_ViewBinding(DynamicUserView target, View source) {
        this.target = target;
        // Each lookup finds the view by id and casts it to the field's type. The quoted field name
        // appears in the error raised when a view is missing.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'avatar'", ImageView.class);

        target.labelIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_label_icon, "field 'labelIcon'", ImageView.class);

        target.nameLayout = Utils.findRequiredViewAsType(source, R.id.ll_user_name_layout, "field 'nameLayout'", LinearLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'name'", TextView.class);
        target.summary = Utils.findRequiredViewAsType(source, R.id.tv_user_summary, "field 'summary'", TextView.class);
        target.subscribeStatus = Utils.findRequiredViewAsType(source, R.id.iv_user_subscribe_status, "field 'subscribeStatus'",
                ImageView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.tv_user_delete, "field 'delete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicUserView target = this.target;
        // target set to null marks the bindings as cleared, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field so the host view no longer holds its children through these references.
        target.avatar = null;
        target.labelIcon = null;
        target.nameLayout = null;
        target.name = null;
        target.summary = null;
        target.subscribeStatus = null;
        target.delete = null;
    }
}

/*
 * Assigns BindAccountDialog's two buttons, content frame and alert icon from the source view, each
 * as a required view of its expected type. unbind nulls all four fields and clears its own target.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class BindAccountDialog_ViewBinding implements Unbinder {
    private BindAccountDialog target;

    public BindAccountDialog_ViewBinding(BindAccountDialog target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or the view has a
        // different type.
        target.dialog_bind_account_right_btn = Utils.findRequiredViewAsType(source, R.id.dialog_bind_account_right_btn, "field 'dialog_bind_account_right_btn'", TextView.class);
        target.dialog_bind_account_left_btn = Utils.findRequiredViewAsType(source, R.id.dialog_bind_account_left_btn, "field 'dialog_bind_account_left_btn'", TextView.class);
        target.dialog_bind_account_content = Utils.findRequiredViewAsType(source, R.id.dialog_bind_account_content, "field 'dialog_bind_account_content'", FrameLayout.class);
        target.mAlertIcon = Utils.findRequiredViewAsType(source, R.id.dialog_bind_account_alert_icon, "field 'mAlertIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        BindAccountDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw at the check above.
        this.target = null;

        target.dialog_bind_account_right_btn = null;
        target.dialog_bind_account_left_btn = null;
        target.dialog_bind_account_content = null;
        target.mAlertIcon = null;
    }
}

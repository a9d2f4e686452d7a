/*
 * Assigns AnchorAccountView's five view fields by id and routes clicks on the status icon to
 * onViewClick; unbind undoes both.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class AnchorAccountView_ViewBinding implements Unbinder {
    private AnchorAccountView target;

    private View statusView;

    public AnchorAccountView_ViewBinding(final AnchorAccountView target, View source) {
        this.target = target;

        View view;
        target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_haoti_avatar, "field 'avatar'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_haoti_name, "field 'name'", TextView.class);
        target.fans = Utils.findRequiredViewAsType(source, R.id.tv_haoti_fans, "field 'fans'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.tv_haoti_description, "field 'description'", TextView.class);
        // Fetched once as a plain View so the same object can be cast into the field and also kept
        // for the listener.
        view = Utils.findRequiredView(source, R.id.iv_haoti_status, "field 'status' and method 'onViewClick'");
        target.status = Utils.castView(view, R.id.iv_haoti_status, "field 'status'", ImageView.class);
        // Kept separately because unbind nulls target.status but must still detach this listener.
        statusView = view;
        // DebouncingOnClickListener drops further clicks until its posted reset runs, so rapid
        // repeat taps reach onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        AnchorAccountView target = this.target;
        // Because target is cleared first, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar = null;
        target.name = null;
        target.fans = null;
        target.description = null;
        target.status = null;

        statusView.setOnClickListener(null);
        statusView = null;
    }
}

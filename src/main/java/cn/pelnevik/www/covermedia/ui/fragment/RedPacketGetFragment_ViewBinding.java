/*
 * Butter Knife binding for `RedPacketGetFragment`. It assigns the fail layout, the success layout
 * and the info text to the fragment's fields. It also wires the detail image to
 * `goUserNotification` through a debouncing click listener, which ignores rapid repeat taps.
 * `unbind` clears the fields and the listener, and throws `IllegalStateException` if called twice.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class RedPacketGetFragment_ViewBinding implements Unbinder {
    private RedPacketGetFragment target;

    /**
     * Keeps the clicked view so `unbind` can detach its listener, since that view is not stored in
     * any fragment field.
     */
    private View goDetailView;

    public RedPacketGetFragment_ViewBinding(final RedPacketGetFragment target, View source) {
        this.target = target;

        target.mLayoutFail = Utils.findRequiredViewAsType(source, R.id.layout_fail, "field 'mLayoutFail'", RelativeLayout.class);
        target.mLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.layout_success, "field 'mLayoutSuccess'", RelativeLayout.class);
        target.mPacketInfo = Utils.findRequiredViewAsType(source, R.id.textView_packet_info, "field 'mPacketInfo'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_go_detail, "method 'goUserNotification'");
        goDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goUserNotification();
            }
        });
    }

    @Override
    public void unbind() {
        RedPacketGetFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutFail = null;
        target.mLayoutSuccess = null;
        target.mPacketInfo = null;

        // Removing the listener drops the listener's reference to the fragment, so the view no
        // longer keeps it reachable after unbinding.
        goDetailView.setOnClickListener(null);
        goDetailView = null;
    }
}

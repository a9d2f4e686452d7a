/*
 * Fills the item view's four view fields from a source view by id and connects clicks on the
 * background view to the item's clickItem. unbind reverses both steps, so the binding is built
 * once and unbound at most once.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class RobotMultiNewsDetailItemView_ViewBinding implements Unbinder {
    private RobotMultiNewsDetailItemView target;

    /**
     * Kept so that unbind can detach the listener from the same view it was attached to.
     */
    private View clickView;

    public RobotMultiNewsDetailItemView_ViewBinding(final RobotMultiNewsDetailItemView target, View source) {
        this.target = target;

        target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageView_avatar, "field 'imageViewAvatar'", ImageView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        // A single lookup serves both the viewBg field and the click handler, and the description
        // names both uses, so the error for a missing view points at each one.
        clickView = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'clickItem'");
        target.viewBg = Utils.castView(clickView, R.id.view_bg, "field 'viewBg'", RelativeLayout.class);
        // ButterKnife's debouncing listener drops rapid repeat clicks before it calls doClick, so
        // a double tap does not fire clickItem twice.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickItem();
            }
        });
    }

    @Override
    public void unbind() {
        RobotMultiNewsDetailItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewAvatar = null;
        target.textViewTitle = null;
        target.line = null;
        target.viewBg = null;

        // Removing the listener drops the anonymous class's hold on target, so the item view is no
        // longer reachable through the background view.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}

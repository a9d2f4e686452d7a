/*
 * Finds the detail view's container layout and RecyclerView by id in the source view and assigns
 * them to its fields. unbind clears both fields and can run only once.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class RobotMultiNewsDetailView_ViewBinding implements Unbinder {
    private RobotMultiNewsDetailView target;

    public RobotMultiNewsDetailView_ViewBinding(RobotMultiNewsDetailView target, View source) {
        this.target = target;

        target.containerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'containerView'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.robot_recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RobotMultiNewsDetailView target = this.target;
        // Clearing target on the first unbind makes any repeat call fail loudly here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerView = null;
        target.recyclerView = null;
    }
}

/*
 * ButterKnife binding for ContainerHolder. The constructor assigns list from the required view
 * with id container_list, and unbind clears both the stored target and that field.
 */
package cn.pelnevik.www.covermedia.community.container.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ContainerHolder_ViewBinding implements Unbinder {
    private ContainerHolder target;

    public ContainerHolder_ViewBinding(ContainerHolder target, View source) {
        this.target = target;
        target.list = Utils.findRequiredViewAsType(source, R.id.container_list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ContainerHolder target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.list = null;
        }
    }
}

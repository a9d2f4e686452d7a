/*
 * Butter Knife binder that looks up GoodSelectionFragment's SuperRecyclerView by id, failing with
 * an exception naming the field if it is absent, and sets the field to null on unbind.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class GoodSelectionFragment_ViewBinding implements Unbinder {
    private GoodSelectionFragment target;

    public GoodSelectionFragment_ViewBinding(GoodSelectionFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'recyclerView'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        GoodSelectionFragment target = this.target;
        // Clearing target first makes a repeated unbind throw rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}

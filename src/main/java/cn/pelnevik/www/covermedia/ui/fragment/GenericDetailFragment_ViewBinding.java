/*
 * Butter Knife binder that fills GenericDetailFragment's list and scroll-view fields from the
 * inflated view tree and later clears them. The constructor resolves both views by id and fails
 * with an exception naming the field if either is missing; unbind releases them.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.DetailRecyclerView;

import com.bingtuan.android.app.R;

public class GenericDetailFragment_ViewBinding implements Unbinder {
    private GenericDetailFragment target;

    public GenericDetailFragment_ViewBinding(GenericDetailFragment target, View source) {
        this.target = target;

        target.mNewsDetailListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mNewsDetailListView'", DetailRecyclerView.class);
        target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'nestScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        GenericDetailFragment target = this.target;
        // A second unbind finds target already null and throws, so each binder can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNewsDetailListView = null;
        target.nestScrollView = null;
    }
}

/*
 * Butter Knife binding for DepartmentListFragment: it fills the recycler and empty-view fields
 * from the inflated layout and clears both on unbind.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class DepartmentListFragment_ViewBinding implements Unbinder {
  private DepartmentListFragment target;

  public DepartmentListFragment_ViewBinding(DepartmentListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing either view fails at bind time.
    target.mDepartmentList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mDepartmentList'", SuperRecyclerView.class);
    target.emptyMessageView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyMessageView'", EmptyMessageView.class);
  }

  @Override
  public void unbind() {
    DepartmentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind hits the exception.
    this.target = null;

    target.mDepartmentList = null;
    target.emptyMessageView = null;
  }
}

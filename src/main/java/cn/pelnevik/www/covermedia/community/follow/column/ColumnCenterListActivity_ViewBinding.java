/*
 * Binds the activity's toolbar field to the required my_toolbar view and nulls it on unbind, which
 * throws if called again.
 */
package cn.pelnevik.www.covermedia.community.follow.column;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public class ColumnCenterListActivity_ViewBinding implements Unbinder {
  private ColumnCenterListActivity target;

  public ColumnCenterListActivity_ViewBinding(ColumnCenterListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or has another type, so mToolbar is
    // never left null after binding.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mToolbar'", CoverToolBarLayout.class);
  }

  @Override
  public void unbind() {
    ColumnCenterListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}

/*
 * Checks that RoleHolder's layout contains item_bg; unbind guards on the held target.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class RoleHolder_ViewBinding implements Unbinder {
  private RoleHolder target;

  public RoleHolder_ViewBinding(RoleHolder target, View source) {
    // Only checks that item_bg exists. The returned view is not kept, and its type is not checked.
    Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    throw null;
  }

  @Override
  public void unbind() {
    RoleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}

/*
 * Fills an ItemHolder's nameTv, addressTv and checkIv from the row view by id, throwing if a view
 * is absent or of another type. unbind sets the same three fields back to null.
 */
package cn.pelnevik.business.common.location.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

public class ChooseLocationAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ChooseLocationAdapter.ItemHolder target;

  public ChooseLocationAdapter$ItemHolder_ViewBinding(ChooseLocationAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, ViewIds.nameTv, "field 'nameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, ViewIds.addressTv, "field 'addressTv'", TextView.class);
    target.checkIv = Utils.findRequiredViewAsType(source, ViewIds.checkIv, "field 'checkIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseLocationAdapter.ItemHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws here rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.addressTv = null;
    target.checkIv = null;
  }
}

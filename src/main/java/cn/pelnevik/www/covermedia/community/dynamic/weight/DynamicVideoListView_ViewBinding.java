/*
 * Assigns the AutoPlayVideoListView player of a DynamicVideoListView from its inflated layout, and
 * nulls it on unbind; a second unbind throws because target is already cleared.
 */
package cn.pelnevik.www.covermedia.community.dynamic.weight;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class DynamicVideoListView_ViewBinding implements Unbinder {
  private DynamicVideoListView target;

  public DynamicVideoListView_ViewBinding(DynamicVideoListView target, View source) {
    this.target = target;

    target.player = Utils.findRequiredViewAsType(source, R.id.weight_dynamic_player, "field 'player'", AutoPlayVideoListView.class);
  }

  @Override
  public void unbind() {
    DynamicVideoListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;
  }
}

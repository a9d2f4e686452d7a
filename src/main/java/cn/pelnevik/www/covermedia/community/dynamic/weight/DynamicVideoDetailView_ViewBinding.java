/*
 * Fills the player field of a DynamicVideoDetailView from the inflated layout on construction and
 * clears it on unbind, so the view drops its player reference.
 */
package cn.pelnevik.www.covermedia.community.dynamic.weight;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.media.exo.DynamicVideoView;

import com.bingtuan.android.app.R;

public class DynamicVideoDetailView_ViewBinding implements Unbinder {
  private DynamicVideoDetailView target;

  public DynamicVideoDetailView_ViewBinding(DynamicVideoDetailView target, View source) {
    this.target = target;

    target.player = Utils.findRequiredViewAsType(source, R.id.weight_dynamic_player, "field 'player'", DynamicVideoView.class);
  }

  @Override
  public void unbind() {
    DynamicVideoDetailView target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;
  }
}

/*
 * Binds the single account field of HaotiRecommendAnchorAdapter.AnchorViewHolder to the
 * AnchorAccountView with id view_haoti_account under source, and clears it on unbind. A second
 * unbind throws, since the first one nulls target.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.AnchorAccountView;

import com.bingtuan.android.app.R;

public class HaotiRecommendAnchorAdapter$AnchorViewHolder_ViewBinding implements Unbinder {
  private HaotiRecommendAnchorAdapter.AnchorViewHolder target;

  public HaotiRecommendAnchorAdapter$AnchorViewHolder_ViewBinding(
      HaotiRecommendAnchorAdapter.AnchorViewHolder target, View source) {
    this.target = target;

    target.account = Utils.findRequiredViewAsType(source, R.id.view_haoti_account, "field 'account'", AnchorAccountView.class);
  }

  @Override
  public void unbind() {
    HaotiRecommendAnchorAdapter.AnchorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account = null;
  }
}

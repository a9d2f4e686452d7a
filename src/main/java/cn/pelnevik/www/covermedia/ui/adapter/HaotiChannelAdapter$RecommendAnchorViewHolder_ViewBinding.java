/*
 * Binds the `more` link and the two anchor account views of the recommend-anchor row holder by id,
 * and nulls them on unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.AnchorAccountView;

import com.bingtuan.android.app.R;

public class HaotiChannelAdapter$RecommendAnchorViewHolder_ViewBinding implements Unbinder {
  private HaotiChannelAdapter.RecommendAnchorViewHolder target;

  @UiThread
  public HaotiChannelAdapter$RecommendAnchorViewHolder_ViewBinding(
      HaotiChannelAdapter.RecommendAnchorViewHolder target, View source) {
    this.target = target;

    target.more=Utils.findRequiredViewAsType(source, R.id.tv_haoti_more, "field 'more'", TextView.class);

    // Both account views are required here, even though the holder hides the second one when only
    // one account is given.
    target.account1=Utils.findRequiredViewAsType(source, R.id.view_haoti_account_1, "field 'account1'", AnchorAccountView.class);

    target.account2=Utils.findRequiredViewAsType(source, R.id.view_haoti_account_2, "field 'account2'", AnchorAccountView.class);
  }

  @Override
  public void unbind() {
    HaotiChannelAdapter.RecommendAnchorViewHolder target = this.target;
    // A repeat unbind throws before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.more = null;
    target.account1 = null;
    target.account2 = null;
  }
}

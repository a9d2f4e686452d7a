/*
 * Binds the single title field of AdviseRankViewHolder with ButterKnife, failing if the view is
 * missing or not a TextView. unbind nulls it and throws on a second call.
 */
package cn.pelnevik.business.advise.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

public class AdviseRankViewHolder_ViewBinding implements Unbinder {
  private AdviseRankViewHolder target;

  public AdviseRankViewHolder_ViewBinding(AdviseRankViewHolder target, View source) {
    this.target = target;

    target.tvRankTitleView = Utils.findRequiredViewAsType(source, ViewIds.rank_title, "field 'tvRankTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    AdviseRankViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRankTitleView = null;
  }
}

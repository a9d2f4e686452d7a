/*
 * Binds and releases the six view fields of AdviseRankListViewHolder with ButterKnife. Each lookup
 * fails if its id is absent, and the five typed ones also fail on a wrong type, while dividerView
 * is taken as a plain View. unbind clears the fields once and throws if it is called again.
 */
package cn.pelnevik.business.advise.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

public class AdviseRankListViewHolder_ViewBinding implements Unbinder {
  private AdviseRankListViewHolder target;

  public AdviseRankListViewHolder_ViewBinding(AdviseRankListViewHolder target, View source) {
    this.target = target;

    target.tvRankNoView = Utils.findRequiredViewAsType(source, ViewIds.rank_no, "field 'tvRankNoView'", TextView.class);
    target.ivRankHeadView = Utils.findRequiredViewAsType(source, ViewIds.rank_head, "field 'ivRankHeadView'", ImageView.class);
    target.ivRankRedView = Utils.findRequiredViewAsType(source, ViewIds.rank_red_point, "field 'ivRankRedView'", ImageView.class);
    target.tvRankNameView = Utils.findRequiredViewAsType(source, ViewIds.rank_name, "field 'tvRankNameView'", TextView.class);
    target.tvRankReplyTimes = Utils.findRequiredViewAsType(source, ViewIds.rank_reply_times, "field 'tvRankReplyTimes'", TextView.class);
    // No cast here, because the field is declared as View.
    target.dividerView = Utils.findRequiredView(source, ViewIds.divider, "field 'dividerView'");
  }

  @Override
  public void unbind() {
    AdviseRankListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated unbind hits the check above.
    this.target = null;

    target.tvRankNoView = null;
    target.ivRankHeadView = null;
    target.ivRankRedView = null;
    target.tvRankNameView = null;
    target.tvRankReplyTimes = null;
    target.dividerView = null;
  }
}

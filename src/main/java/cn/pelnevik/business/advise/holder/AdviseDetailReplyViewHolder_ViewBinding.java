/*
 * Binds the six view fields of AdviseDetailReplyViewHolder from a row view with ButterKnife, and
 * clears them again. The constructor looks up each id in source and casts it, failing if a view is
 * missing or of the wrong type. unbind nulls the fields and may run only once.
 */
package cn.pelnevik.business.advise.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

public class AdviseDetailReplyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which marks the binding as cleared.
   */
  private AdviseDetailReplyViewHolder target;

  public AdviseDetailReplyViewHolder_ViewBinding(AdviseDetailReplyViewHolder target, View source) {
    this.target = target;

    target.replyLayout = Utils.findRequiredViewAsType(source, ViewIds.reply_layout, "field 'replyLayout'", LinearLayout.class);
    target.replyDateView = Utils.findRequiredViewAsType(source, ViewIds.reply_date, "field 'replyDateView'", TextView.class);
    target.replyContent = Utils.findRequiredViewAsType(source, ViewIds.reply_content, "field 'replyContent'", TextView.class);
    target.replyNameView = Utils.findRequiredViewAsType(source, ViewIds.reply_name, "field 'replyNameView'", TextView.class);
    target.replyTitleView = Utils.findRequiredViewAsType(source, ViewIds.reply_title, "field 'replyTitleView'", TextView.class);
    target.replyRedPoint = Utils.findRequiredViewAsType(source, ViewIds.reply_red_point, "field 'replyRedPoint'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdviseDetailReplyViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated call hits the check above.
    this.target = null;

    target.replyLayout = null;
    target.replyDateView = null;
    target.replyContent = null;
    target.replyNameView = null;
    target.replyTitleView = null;
    target.replyRedPoint = null;
  }
}

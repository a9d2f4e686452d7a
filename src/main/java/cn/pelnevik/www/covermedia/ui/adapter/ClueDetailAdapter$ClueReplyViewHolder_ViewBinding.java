/*
 * Fills the four view fields of a ClueReplyViewHolder from its item view when constructed, and
 * clears them again on unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ClueDetailAdapter$ClueReplyViewHolder_ViewBinding implements Unbinder {
  private ClueDetailAdapter.ClueReplyViewHolder target;

  public ClueDetailAdapter$ClueReplyViewHolder_ViewBinding(ClueDetailAdapter.ClueReplyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the view or has another type, so the reply
    // layout must contain all four views.
    target.replyLayout = Utils.findRequiredViewAsType(source, R.id.ll_clue_reply_layout, "field 'replyLayout'", LinearLayout.class);
    target.replyDateView = Utils.findRequiredViewAsType(source, R.id.tv_clue_reply_date, "field 'replyDateView'", TextView.class);
    target.replyContent = Utils.findRequiredViewAsType(source, R.id.tv_clue_reply_content, "field 'replyContent'", TextView.class);
    target.replyRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_clue_new_reply, "field 'replyRedPoint'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClueDetailAdapter.ClueReplyViewHolder target = this.target;
    // A second unbind throws, because the first one clears target; the fields are nulled only
    // after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replyLayout = null;
    target.replyDateView = null;
    target.replyContent = null;
    target.replyRedPoint = null;
  }
}

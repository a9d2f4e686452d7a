/*
 * Connects a reply-row view holder to its row layout. The constructor looks up the reply text, the
 * more button and the content container by id and stores them in the holder's fields, and unbind
 * releases them again.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class FeedBackMsgAdapter$ReceiveViewHolder_ViewBinding implements Unbinder {
  private FeedBackMsgAdapter.ReceiveViewHolder target;

  public FeedBackMsgAdapter$ReceiveViewHolder_ViewBinding(FeedBackMsgAdapter.ReceiveViewHolder target, View source) {
    this.target = target;

    target.reply = Utils.findRequiredViewAsType(source, R.id.fb_reply, "field 'reply'", TextView.class);
    target.btn_more = Utils.findRequiredViewAsType(source, R.id.fb_btn_more, "field 'btn_more'", ImageView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.fb_receive_content_layout, "field 'content_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FeedBackMsgAdapter.ReceiveViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // running again on a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reply = null;
    target.btn_more = null;
    target.content_layout = null;
  }
}

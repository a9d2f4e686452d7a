/*
 * Connects a sent-message view holder to its row layout. The constructor finds the message text,
 * the three image slots, their strip, the bubble container and the avatar by id and writes them
 * into the holder's fields, which the feedback adapter reads while binding; unbind reverses this.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class FeedBackMsgAdapter$SendViewHolder_ViewBinding implements Unbinder {
  private FeedBackMsgAdapter.SendViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the requested class,
   * so a constructor that returns leaves every field non-null.
   */
  public FeedBackMsgAdapter$SendViewHolder_ViewBinding(FeedBackMsgAdapter.SendViewHolder target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.fb_content, "field 'content'", TextView.class);
    target.img_1 = Utils.findRequiredViewAsType(source, R.id.feedback_img_1, "field 'img_1'", ImageView.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.feedback_img_2, "field 'img_2'", ImageView.class);
    target.img_3 = Utils.findRequiredViewAsType(source, R.id.feedback_img_3, "field 'img_3'", ImageView.class);
    target.img_layout = Utils.findRequiredViewAsType(source, R.id.feedback_img_layout, "field 'img_layout'", LinearLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.fb_sent_content_layout, "field 'content_layout'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'avatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedBackMsgAdapter.SendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes a repeated unbind throw rather than null the fields
    // twice.
    this.target = null;

    target.content = null;
    target.img_1 = null;
    target.img_2 = null;
    target.img_3 = null;
    target.img_layout = null;
    target.content_layout = null;
    target.avatar = null;
  }
}

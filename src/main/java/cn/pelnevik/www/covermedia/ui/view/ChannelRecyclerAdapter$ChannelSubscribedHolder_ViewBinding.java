/*
 * Assigns the subscribed-channel cell's name text, close icon and background box, found by id in
 * the item view, to a ChannelRecyclerAdapter.ChannelSubscribedHolder. unbind clears all three and
 * throws if called twice.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ChannelRecyclerAdapter$ChannelSubscribedHolder_ViewBinding implements Unbinder {
  private ChannelRecyclerAdapter.ChannelSubscribedHolder target;

  public ChannelRecyclerAdapter$ChannelSubscribedHolder_ViewBinding(
      ChannelRecyclerAdapter.ChannelSubscribedHolder target, View source) {
    this.target = target;

    target.textViewChannel = Utils.findRequiredViewAsType(source, R.id.textView_channel, "field 'textViewChannel'", TextView.class);
    // The close icon is required here even though the adapter shows it only in edit mode for rows
    // with swipe enabled.
    target.imageViewClose = Utils.findRequiredViewAsType(source, R.id.imageView_close, "field 'imageViewClose'", ImageView.class);
    target.textBox = Utils.findRequiredViewAsType(source, R.id.textBox, "field 'textBox'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChannelRecyclerAdapter.ChannelSubscribedHolder target = this.target;
    // No field is cleared when this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewChannel = null;
    target.imageViewClose = null;
    target.textBox = null;
  }
}

/*
 * Assigns the unsubscribed-channel cell's name text, badge image and background box, found by id
 * in the item view, to a ChannelRecyclerAdapter.ChannelUnsubscribedHolder. unbind nulls them and
 * rejects a second call.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ChannelRecyclerAdapter$ChannelUnsubscribedHolder_ViewBinding implements Unbinder {
  private ChannelRecyclerAdapter.ChannelUnsubscribedHolder target;

  public ChannelRecyclerAdapter$ChannelUnsubscribedHolder_ViewBinding(
      ChannelRecyclerAdapter.ChannelUnsubscribedHolder target, View source) {
    this.target = target;

    target.textViewChannel = Utils.findRequiredViewAsType(source, R.id.textView_channel, "field 'textViewChannel'", TextView.class);
    // The badge view is always bound; whether it is shown is decided per row by the adapter from
    // the channel's label value.
    target.imageViewLabel = Utils.findRequiredViewAsType(source, R.id.imageView_label, "field 'imageViewLabel'", ImageView.class);
    target.textBox = Utils.findRequiredViewAsType(source, R.id.textBox, "field 'textBox'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChannelRecyclerAdapter.ChannelUnsubscribedHolder target = this.target;
    // A null target means the fields were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewChannel = null;
    target.imageViewLabel = null;
    target.textBox = null;
  }
}

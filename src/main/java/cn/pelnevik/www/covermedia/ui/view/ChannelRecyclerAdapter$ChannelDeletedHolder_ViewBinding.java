/*
 * Wires the deleted-channel cell's views into a ChannelRecyclerAdapter.ChannelDeletedHolder: the
 * constructor looks each one up by id in the item view and assigns it to the holder, and unbind
 * clears them again. unbind works once; a second call throws.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ChannelRecyclerAdapter$ChannelDeletedHolder_ViewBinding implements Unbinder {
  private ChannelRecyclerAdapter.ChannelDeletedHolder target;

  public ChannelRecyclerAdapter$ChannelDeletedHolder_ViewBinding(
      ChannelRecyclerAdapter.ChannelDeletedHolder target, View source) {
    this.target = target;

    target.textViewChannel = Utils.findRequiredViewAsType(source, R.id.textView_channel, "field 'textViewChannel'", TextView.class);
    target.textBox = Utils.findRequiredViewAsType(source, R.id.textBox, "field 'textBox'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChannelRecyclerAdapter.ChannelDeletedHolder target = this.target;
    // target doubles as the bound flag, so null here means unbind already ran and the holder
    // fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewChannel = null;
    target.textBox = null;
  }
}

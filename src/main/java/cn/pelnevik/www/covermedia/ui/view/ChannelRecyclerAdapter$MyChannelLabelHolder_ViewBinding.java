/*
 * Stores the My channels header's hint text, label text and edit button, found by id in the item
 * view, on a ChannelRecyclerAdapter.MyChannelLabelHolder. unbind nulls them once and throws on a
 * second call.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ChannelRecyclerAdapter$MyChannelLabelHolder_ViewBinding implements Unbinder {
  private ChannelRecyclerAdapter.MyChannelLabelHolder target;

  public ChannelRecyclerAdapter$MyChannelLabelHolder_ViewBinding(
      ChannelRecyclerAdapter.MyChannelLabelHolder target, View source) {
    this.target = target;

    target.textViewMyChannelHint = Utils.findRequiredViewAsType(source, R.id.textView_my_subscribed_channel_hint, "field 'textViewMyChannelHint'", TextView.class);
    target.textViewMyChannelLabel = Utils.findRequiredViewAsType(source, R.id.label_my_subscribed_channel, "field 'textViewMyChannelLabel'", TextView.class);
    // tv_edit is the view the adapter relabels and attaches the edit-mode toggle to.
    target.textViewViewEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'textViewViewEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelRecyclerAdapter.MyChannelLabelHolder target = this.target;
    // this.target is read into a local so the fields can still be cleared after the shared
    // reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMyChannelHint = null;
    target.textViewMyChannelLabel = null;
    target.textViewViewEdit = null;
  }
}

/*
 * Binds the unsubscribed-channels header row for a
 * ChannelRecyclerAdapter.UnSubscribedChannelLabelHolder by looking up its two texts, divider,
 * expand hint, expand icon and expand area by id in the item view. The add_channel_hint, lineH and
 * expand ids match the ones the deleted-channels header binds. unbind clears the six fields once.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ChannelRecyclerAdapter$UnSubscribedChannelLabelHolder_ViewBinding implements Unbinder {
  private ChannelRecyclerAdapter.UnSubscribedChannelLabelHolder target;

  public ChannelRecyclerAdapter$UnSubscribedChannelLabelHolder_ViewBinding(
      ChannelRecyclerAdapter.UnSubscribedChannelLabelHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw, and the message names the holder
    // field.
    target.textViewUnSubscribedChannelHint = Utils.findRequiredViewAsType(source, R.id.label_unsubscribed_channel, "field 'textViewUnSubscribedChannelHint'", TextView.class);
    target.textViewAddChannelLabel = Utils.findRequiredViewAsType(source, R.id.add_channel_hint, "field 'textViewAddChannelLabel'", TextView.class);
    target.viewHorizontalLine = Utils.findRequiredView(source, R.id.lineH, "field 'viewHorizontalLine'");
    target.txtGroupExpandTips = Utils.findRequiredViewAsType(source, R.id.txt_group_expand_tips, "field 'txtGroupExpandTips'", TextView.class);
    target.imgExpand = Utils.findRequiredViewAsType(source, R.id.img_expand, "field 'imgExpand'", ImageView.class);
    target.mLayoutChannelExpand = Utils.findRequiredViewAsType(source, R.id.layout_channel_expand, "field 'mLayoutChannelExpand'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChannelRecyclerAdapter.UnSubscribedChannelLabelHolder target = this.target;
    // Second and later calls throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewUnSubscribedChannelHint = null;
    target.textViewAddChannelLabel = null;
    target.viewHorizontalLine = null;
    target.txtGroupExpandTips = null;
    target.imgExpand = null;
    target.mLayoutChannelExpand = null;
  }
}

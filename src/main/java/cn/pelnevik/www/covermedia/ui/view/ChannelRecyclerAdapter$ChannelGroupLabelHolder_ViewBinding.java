/*
 * Looks up the group header's name text, expand hint, expand icon and clickable expand area by id
 * in the item view and stores them on a ChannelRecyclerAdapter.ChannelGroupLabelHolder. unbind
 * nulls the same four fields and may run only once.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ChannelRecyclerAdapter$ChannelGroupLabelHolder_ViewBinding implements Unbinder {
  private ChannelRecyclerAdapter.ChannelGroupLabelHolder target;

  public ChannelRecyclerAdapter$ChannelGroupLabelHolder_ViewBinding(
      ChannelRecyclerAdapter.ChannelGroupLabelHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing from the inflated
    // layout or the view found there has another type.
    target.textViewGroupName = Utils.findRequiredViewAsType(source, R.id.textView_groupName, "field 'textViewGroupName'", TextView.class);
    target.txtGroupExpandTips = Utils.findRequiredViewAsType(source, R.id.txt_group_expand_tips, "field 'txtGroupExpandTips'", TextView.class);
    target.imgExpand = Utils.findRequiredViewAsType(source, R.id.img_expand, "field 'imgExpand'", ImageView.class);
    target.mLayoutChannelExpand = Utils.findRequiredViewAsType(source, R.id.layout_channel_expand, "field 'mLayoutChannelExpand'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChannelRecyclerAdapter.ChannelGroupLabelHolder target = this.target;
    // Clearing this.target before the fields makes any later unbind fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewGroupName = null;
    target.txtGroupExpandTips = null;
    target.imgExpand = null;
    target.mLayoutChannelExpand = null;
  }
}

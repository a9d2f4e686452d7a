/*
 * Binds the deleted-channels header row: the hint and add-channel texts, the divider line, the
 * expand hint, the expand icon and the expand area are looked up by id in the item view and stored
 * on a ChannelRecyclerAdapter.DeletedChannelLabelHolder. unbind clears all six fields and throws
 * if it has already run.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ChannelRecyclerAdapter$DeletedChannelLabelHolder_ViewBinding implements Unbinder {
  private ChannelRecyclerAdapter.DeletedChannelLabelHolder target;

  public ChannelRecyclerAdapter$DeletedChannelLabelHolder_ViewBinding(
      ChannelRecyclerAdapter.DeletedChannelLabelHolder target, View source) {
    this.target = target;

    target.textViewDeletedChannelHint = Utils.findRequiredViewAsType(source, R.id.label_deleted_channel, "field 'textViewDeletedChannelHint'", TextView.class);
    target.textViewAddChannelLabel = Utils.findRequiredViewAsType(source, R.id.add_channel_hint, "field 'textViewAddChannelLabel'", TextView.class);
    // The divider is fetched with findRequiredView and no type check because the holder field is a
    // plain View; the adapter only sets its background color.
    target.viewHorizontalLine = Utils.findRequiredView(source, R.id.lineH, "field 'viewHorizontalLine'");
    target.txtGroupExpandTips = Utils.findRequiredViewAsType(source, R.id.txt_group_expand_tips, "field 'txtGroupExpandTips'", TextView.class);
    target.imgExpand = Utils.findRequiredViewAsType(source, R.id.img_expand, "field 'imgExpand'", ImageView.class);
    target.mLayoutChannelExpand = Utils.findRequiredViewAsType(source, R.id.layout_channel_expand, "field 'mLayoutChannelExpand'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChannelRecyclerAdapter.DeletedChannelLabelHolder target = this.target;
    // The guard runs before any field is touched, so a repeated call leaves the holder unchanged.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDeletedChannelHint = null;
    target.textViewAddChannelLabel = null;
    target.viewHorizontalLine = null;
    target.txtGroupExpandTips = null;
    target.imgExpand = null;
    target.mLayoutChannelExpand = null;
  }
}

/*
 * Binds the six child views of an event-list row to a MoreEventListRecyclerAdapter.EventViewHolder
 * and releases them again. Five views are resolved with their expected classes. The divider
 * (deliver) goes through findRequiredView as a plain View, so any view class is accepted there. A
 * missing id throws during construction, and unbind clears all six fields plus the target; calling
 * unbind a second time throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class MoreEventListRecyclerAdapter$EventViewHolder_ViewBinding implements Unbinder {
  private MoreEventListRecyclerAdapter.EventViewHolder target;

  public MoreEventListRecyclerAdapter$EventViewHolder_ViewBinding(
      MoreEventListRecyclerAdapter.EventViewHolder target, View source) {
    this.target = target;

    target.bodyImage = Utils.findRequiredViewAsType(source, R.id.topic_icon, "field 'bodyImage'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'nameTextView'", TextView.class);
    target.isSubscribedTextView = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'isSubscribedTextView'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'desc'", TextView.class);
    target.mRedPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'mRedPoint'", ImageView.class);
    target.mDeliver = Utils.findRequiredView(source, R.id.deliver, "field 'mDeliver'");
  }

  @Override
  public void unbind() {
    MoreEventListRecyclerAdapter.EventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bodyImage = null;
    target.nameTextView = null;
    target.isSubscribedTextView = null;
    target.desc = null;
    target.mRedPoint = null;
    target.mDeliver = null;
  }
}

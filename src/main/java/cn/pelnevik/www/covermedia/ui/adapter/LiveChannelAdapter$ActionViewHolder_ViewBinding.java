/*
 * Finds the four views of the action row inside the item view and stores them in the holder's
 * fields; unbind later nulls those fields so the holder stops pointing at the views. Each binding
 * is meant to be created once and unbound once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class LiveChannelAdapter$ActionViewHolder_ViewBinding implements Unbinder {
  private LiveChannelAdapter.ActionViewHolder target;

  @UiThread
  public LiveChannelAdapter$ActionViewHolder_ViewBinding(LiveChannelAdapter.ActionViewHolder target,
      View source) {
    this.target = target;

    target.sync = Utils.findRequiredViewAsType(source, R.id.iv_live_sync, "field 'sync'", ImageView.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.iv_live_review, "field 'review'", ImageView.class);
    target.groupEmpty = Utils.findRequiredViewAsType(source, R.id.group_empty, "field 'groupEmpty'", Group.class);
    // divider is looked up as a plain View, so unlike the three lookups above no widget type is
    // checked for it.
    target.divider = Utils.findRequiredView(source, R.id.v_divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChannelAdapter.ActionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sync = null;
    target.review = null;
    target.groupEmpty = null;
    target.divider = null;
  }
}

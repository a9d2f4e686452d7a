/*
 * Adds the bottom info widget to the shared news bindings for the small news holder, and clears it
 * before the shared views on unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;

import com.bingtuan.android.app.R;

public class HaotiChannelAdapter$SmallNewsViewHolder_ViewBinding extends HaotiChannelAdapter$NewsViewHolder_ViewBinding {
  private HaotiChannelAdapter.SmallNewsViewHolder target;

  @UiThread
  public HaotiChannelAdapter$SmallNewsViewHolder_ViewBinding(
      HaotiChannelAdapter.SmallNewsViewHolder target, View source) {
    super(target, source);
    this.target = target;

    // The lookup fails unless the view under this id is a `NewsInfoAtBottom`.
    target.info=Utils.findRequiredViewAsType(source, R.id.weight_haoti_info, "field 'info'", NewsInfoAtBottom.class);
  }

  @Override
  public void unbind() {
    HaotiChannelAdapter.SmallNewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info = null;

    // The shared news fields are released by the base unbind after this layer's own field.
    super.unbind();
  }
}

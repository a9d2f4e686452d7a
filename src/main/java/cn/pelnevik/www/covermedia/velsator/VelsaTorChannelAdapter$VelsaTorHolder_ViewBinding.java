/*
 * Binds the holder's velsaTorView to the view with id cloud_help in the item view, and unbind sets
 * it back to null. A second unbind throws because the holder reference is already cleared.
 */
package cn.pelnevik.www.covermedia.velsator;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.module.cloudhelp.sdk.widget.VelsaTorView;

import com.bingtuan.android.app.R;

public class VelsaTorChannelAdapter$VelsaTorHolder_ViewBinding implements Unbinder {
  private VelsaTorChannelAdapter.VelsaTorHolder holder;

  public VelsaTorChannelAdapter$VelsaTorHolder_ViewBinding(
      VelsaTorChannelAdapter.VelsaTorHolder holder, View source) {
    this.holder = holder;

    // This is a required lookup: an item layout without cloud_help throws here instead of leaving
    // the field null.
    holder.velsaTorView = Utils.findRequiredViewAsType(source, R.id.cloud_help, "field 'velsaTorView'", VelsaTorView.class);
  }

  @Override
  public void unbind() {
    VelsaTorChannelAdapter.VelsaTorHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.velsaTorView = null;
  }
}

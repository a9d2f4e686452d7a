/*
 * Binds the holder's ivHeader to the ImageView with id iv_header in the item view, and unbind sets
 * it back to null. A second unbind throws because the holder reference is already cleared.
 */
package cn.pelnevik.www.covermedia.velsator;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class VelsaTorChannelAdapter$VelsaTorHeaderHolder_ViewBinding implements Unbinder {
  private VelsaTorChannelAdapter.VelsaTorHeaderHolder holder;

  public VelsaTorChannelAdapter$VelsaTorHeaderHolder_ViewBinding(
      VelsaTorChannelAdapter.VelsaTorHeaderHolder holder, View source) {
    this.holder = holder;

    // This is a required lookup: an item layout without iv_header throws here instead of leaving
    // the field null.
    holder.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    VelsaTorChannelAdapter.VelsaTorHeaderHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivHeader = null;
  }
}

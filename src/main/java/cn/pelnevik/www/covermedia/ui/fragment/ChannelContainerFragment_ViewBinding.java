/*
 * Binds the view with id iv_rank into ChannelContainerFragment's ivRank, throwing at bind time if
 * it is missing; unbind nulls that field and throws if called a second time.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ChannelContainerFragment_ViewBinding implements Unbinder {
  private ChannelContainerFragment target;

  public ChannelContainerFragment_ViewBinding(ChannelContainerFragment target, View source) {
    this.target = target;

    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChannelContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRank = null;
  }
}

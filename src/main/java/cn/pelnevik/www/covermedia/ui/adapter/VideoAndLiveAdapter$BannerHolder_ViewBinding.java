/*
 * Wires a banner holder's two views from its item layout. The constructor finds the required
 * MZBannerView and background ImageView and stores them on the holder. unbind clears both fields
 * and the target, so a second unbind throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.banner.MZBannerView;

import com.bingtuan.android.app.R;

public class VideoAndLiveAdapter$BannerHolder_ViewBinding implements Unbinder {
  private VideoAndLiveAdapter.BannerHolder target;

  public VideoAndLiveAdapter$BannerHolder_ViewBinding(VideoAndLiveAdapter.BannerHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a
    // mismatched layout fails at bind time rather than later.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoAndLiveAdapter.BannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.bg = null;
  }
}

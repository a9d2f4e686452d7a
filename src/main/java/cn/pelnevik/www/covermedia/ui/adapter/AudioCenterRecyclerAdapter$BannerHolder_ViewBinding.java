/*
 * Binds BannerHolder's single ConvenientBanner field from the row view and nulls it on unbind.
 * BannerHolder's constructor dereferences that field, so the lookup must already have happened by
 * then.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bingtuan.android.app.R;

public class AudioCenterRecyclerAdapter$BannerHolder_ViewBinding implements Unbinder {
  private AudioCenterRecyclerAdapter.BannerHolder target;

  public AudioCenterRecyclerAdapter$BannerHolder_ViewBinding(
      AudioCenterRecyclerAdapter.BannerHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    AudioCenterRecyclerAdapter.BannerHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}

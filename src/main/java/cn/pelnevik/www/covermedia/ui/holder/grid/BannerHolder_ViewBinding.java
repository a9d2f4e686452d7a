/*
 * Looks up the ConvenientBanner carousel by R.id.banner in BannerHolder's item view. unbind guards
 * against a missing target.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bingtuan.android.app.R;

public class BannerHolder_ViewBinding implements Unbinder {
  private BannerHolder target;

  public BannerHolder_ViewBinding(BannerHolder target, View source) {
    // Throws IllegalStateException if the id is absent or the view found is not a
    // ConvenientBanner.
    ConvenientBanner banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    throw null;
  }

  @Override
  public void unbind() {
    BannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}

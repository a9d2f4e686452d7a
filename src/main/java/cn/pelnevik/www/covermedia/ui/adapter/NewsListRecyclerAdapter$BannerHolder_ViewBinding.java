/*
 * Binds a banner row holder to its ConvenientBanner and its ConstraintLayout container, and nulls
 * both references on unbind. A second call to unbind throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$BannerHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.BannerHolder target;

  public NewsListRecyclerAdapter$BannerHolder_ViewBinding(NewsListRecyclerAdapter.BannerHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    // Unlike the banner id, the container id is read from the record library's R class.
    target.mContainer = Utils.findRequiredViewAsType(source, cn.pelnevik.lib.record.R.id.container, "field 'mContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.BannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.mContainer = null;
  }
}

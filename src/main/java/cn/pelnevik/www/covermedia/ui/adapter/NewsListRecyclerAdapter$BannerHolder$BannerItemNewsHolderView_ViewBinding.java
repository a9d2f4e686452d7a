/*
 * Binds the five child views of one banner page item to its holder and clears them again on
 * unbind. Every lookup is required. If the layout lacks any of these ids, or holds a view of
 * another type, construction fails with an IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.record.R;
import cn.pelnevik.www.covermedia.ui.view.BannerLabelView;

public class NewsListRecyclerAdapter$BannerHolder$BannerItemNewsHolderView_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.BannerHolder.BannerItemNewsHolderView target;

  public NewsListRecyclerAdapter$BannerHolder$BannerItemNewsHolderView_ViewBinding(
      NewsListRecyclerAdapter.BannerHolder.BannerItemNewsHolderView target, View source) {
    this.target = target;

    // The container id comes from the record library's R class, while the other ids use the app's
    // R class.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.imageInBanner = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.imageView, "field 'imageInBanner'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.bannerLabelView = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.imageView_label, "field 'bannerLabelView'", BannerLabelView.class);
    target.playIv = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.play_iv, "field 'playIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The field is nulled before the views are cleared, so a repeated unbind throws instead of
    // clearing twice.
    NewsListRecyclerAdapter.BannerHolder.BannerItemNewsHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.imageInBanner = null;
    target.textViewTitle = null;
    target.bannerLabelView = null;
    target.playIv = null;
  }
}

/*
 * Binds the four views of one banner page (container, image, title and label) inside the page view
 * that BannerItemNewsHolderView.createView inflates, and clears them on unbind. The container id
 * comes from the record library's R class and the other three come from the app's R class,
 * matching the holder's annotations.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.record.R;
import cn.pelnevik.www.covermedia.ui.view.BannerLabelView;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

public class AudioCenterRecyclerAdapter$BannerHolder$BannerItemNewsHolderView_ViewBinding implements Unbinder {
  private AudioCenterRecyclerAdapter.BannerHolder.BannerItemNewsHolderView target;

  public AudioCenterRecyclerAdapter$BannerHolder$BannerItemNewsHolderView_ViewBinding(
      AudioCenterRecyclerAdapter.BannerHolder.BannerItemNewsHolderView target, View source) {
    this.target = target;

    // All four lookups must succeed for the page to bind, since each one is required.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.imageInBanner = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.imageView, "field 'imageInBanner'", BigSingleImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.bannerLabelView = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.imageView_label, "field 'bannerLabelView'", BannerLabelView.class);
  }

  @Override
  public void unbind() {
    AudioCenterRecyclerAdapter.BannerHolder.BannerItemNewsHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than null the page's fields
    // twice.
    this.target = null;

    target.container = null;
    target.imageInBanner = null;
    target.textViewTitle = null;
    target.bannerLabelView = null;
  }
}

/*
 * Binds a banner item holder's container, image and title fields to views found by ID under the
 * given source view, and clears them again on unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.record.R;

public class TopicCollectionAdapter$BannerItemNewsHolderView_ViewBinding implements Unbinder {
  private TopicCollectionAdapter.BannerItemNewsHolderView target;

  public TopicCollectionAdapter$BannerItemNewsHolderView_ViewBinding(
      TopicCollectionAdapter.BannerItemNewsHolderView target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each ID and casts it to the named class; the container ID
    // comes from the lib.record R class, while image and title use the app R class.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.imageIv = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.iv_image, "field 'imageIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.tv_title, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicCollectionAdapter.BannerItemNewsHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.imageIv = null;
    target.titleTv = null;
  }
}

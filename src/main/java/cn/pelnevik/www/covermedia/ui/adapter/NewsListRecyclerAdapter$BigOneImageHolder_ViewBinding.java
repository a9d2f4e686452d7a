/*
 * Extends the base content binding for the big single-image holder. The superclass constructor
 * binds the shared fields first. This class then binds the image, live label, video card and list
 * video player. unbind clears these four fields before delegating to the base unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.ListVideoView;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$BigOneImageHolder_ViewBinding extends NewsListRecyclerAdapter$BaseContentViewHolder_ViewBinding {
  /**
   * Shadows the base class's private target so this class can clear its own fields. Both
   * references point at the same holder.
   */
  private NewsListRecyclerAdapter.BigOneImageHolder target;

  public NewsListRecyclerAdapter$BigOneImageHolder_ViewBinding(
      NewsListRecyclerAdapter.BigOneImageHolder target, View source) {
    super(target, source);

    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", BigSingleImageView.class);
    target.imageViewLive = Utils.findRequiredViewAsType(source, R.id.label_live, "field 'imageViewLive'", ImageView.class);
    target.videoCardView = Utils.findRequiredView(source, R.id.video_card, "field 'videoCardView'");
    target.videoView = Utils.findRequiredViewAsType(source, R.id.list_video_player, "field 'videoView'", ListVideoView.class);
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.BigOneImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageViewLive = null;
    target.videoCardView = null;
    target.videoView = null;

    // The base unbind runs last. Its own target reference is still set at that point, so its null
    // check passes.
    super.unbind();
  }
}

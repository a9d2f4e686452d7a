/*
 * Adds the list video player view to the shared content-holder binding. The superclass binds and
 * clears the common fields, and this class handles only videoView around those calls.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.media.exo.ListVideoView;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$VideoListHolder_ViewBinding extends NewsListRecyclerAdapter$BaseContentViewHolder_ViewBinding {
  private NewsListRecyclerAdapter.VideoListHolder holder;

  public NewsListRecyclerAdapter$VideoListHolder_ViewBinding(NewsListRecyclerAdapter.VideoListHolder holder,
      View source) {
    // The superclass binds the shared content fields before videoView is looked up.
    super(holder, source);
    this.holder = holder;

    // The view under list_video_player must be a ListVideoView, or the lookup throws.
    holder.videoView = Utils.findRequiredViewAsType(source, R.id.list_video_player, "field 'videoView'", ListVideoView.class);
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.VideoListHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.videoView = null;

    // The superclass is called last, after videoView is nulled. It runs its own guard against a
    // repeated unbind.
    super.unbind();
  }
}

/*
 * Binds the video card and the inline player of the video news holder on top of the bottom-info
 * bindings. Three binding levels therefore run in turn: shared news, then bottom-info, then these
 * two views.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.media.exo.ListVideoView;

import com.bingtuan.android.app.R;

public class HaotiChannelAdapter$VideoNewsViewHolder_ViewBinding extends HaotiChannelAdapter$BottomInfoNewsViewHolder_ViewBinding {
  private HaotiChannelAdapter.VideoNewsViewHolder target;

  @UiThread
  public HaotiChannelAdapter$VideoNewsViewHolder_ViewBinding(
      HaotiChannelAdapter.VideoNewsViewHolder target, View source) {
    super(target, source);
    this.target = target;

    // The card is kept as a plain `View`, while the player must be a `ListVideoView`.
    target.videoCardView=Utils.findRequiredView(source, R.id.video_card, "field 'videoCardView'");

    target.videoView=Utils.findRequiredViewAsType(source, R.id.list_video_player, "field 'videoView'", ListVideoView.class);
  }

  @Override
  public void unbind() {
    HaotiChannelAdapter.VideoNewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Own fields are cleared here; the bottom-info and shared news fields are then cleared through
    // the super chain.
    target.videoCardView = null;
    target.videoView = null;

    super.unbind();
  }
}

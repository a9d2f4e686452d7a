/*
 * Binds VideoPlayActivity's player view field and routes clicks on the back view to its onClick,
 * passing the clicked view so the handler can check its id. unbind clears the field and the
 * listener, and throws if it is called twice.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.common.ResourceIds;
import cn.pelnevik.lib.mediapick.ui.video.VideoPreviewView;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  private View backClickView;

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoPlayView = Utils.findRequiredViewAsType(source, ResourceIds.video_play_view, "field 'mVideoPlayView'", VideoPreviewView.class);
    view = Utils.findRequiredView(source, ResourceIds.video_back, "method 'onClick'");
    backClickView = view;
    // The debouncing listener drops repeat clicks that arrive before it is re-enabled, so a rapid
    // burst of taps on back is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}

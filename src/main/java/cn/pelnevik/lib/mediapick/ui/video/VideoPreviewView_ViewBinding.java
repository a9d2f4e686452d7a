/*
 * A ButterKnife Unbinder for VideoPreviewView. Its constructor finds each required view by ID in
 * source and stores it in the target's public fields. It routes clicks on the play button to
 * target.onClick through a debouncing listener. unbind nulls those fields, removes the click
 * listener and can run only once.
 */
package cn.pelnevik.lib.mediapick.ui.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.mediapick.R;

public class VideoPreviewView_ViewBinding implements Unbinder {
  private VideoPreviewView target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's mPlayIv field
   * has been nulled.
   */
  private View playView;

  public VideoPreviewView_ViewBinding(final VideoPreviewView target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing or the view has the wrong type. The quoted text names the field
    // in that error message.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.vv_video, "field 'mVideoView'", VideoView.class);
    target.mBottomLL = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mBottomLL'", LinearLayout.class);
    target.mTimeLeftTv = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'mTimeLeftTv'", TextView.class);
    target.mTimeRightTv = Utils.findRequiredViewAsType(source, R.id.tv_time_right, "field 'mTimeRightTv'", TextView.class);
    target.mProgressSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mProgressSeekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mPlayIv' and method 'onClick'");
    target.mPlayIv = Utils.castView(view, R.id.iv_play, "field 'mPlayIv'", ImageView.class);
    playView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a fast double
    // tap does not toggle play and pause twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.image_audio_icon = Utils.findRequiredViewAsType(source, R.id.image_audio_icon, "field 'image_audio_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoPreviewView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mBottomLL = null;
    target.mTimeLeftTv = null;
    target.mTimeRightTv = null;
    target.mProgressSeekbar = null;
    target.mPlayIv = null;
    target.image_audio_icon = null;

    playView.setOnClickListener(null);
    playView = null;
  }
}

/*
 * Connects a video list holder to its item layout. Required lookups fill seven view fields, and
 * the confirm button's click is hooked to the holder's confirm method. unbind reverses this: it
 * nulls the fields and the kept button reference and removes the listener, so the views no longer
 * refer to the holder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.media.video.views.ListVideoView;

import com.bingtuan.android.app.R;

public class VideoAndLiveAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoAndLiveAdapter.VideoHolder target;
  /**
   * Kept so unbind can detach the click listener, because the holder has no field for this button.
   */
  private View confirmButton;

  public VideoAndLiveAdapter$VideoHolder_ViewBinding(final VideoAndLiveAdapter.VideoHolder target, View source) {
    this.target = target;

    View view;
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.video_time_tv, "field 'mTimeTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.video_count_tv, "field 'mCountTv'", TextView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", ListVideoView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.video_title_tv, "field 'mTitleTv'", TextView.class);
    target.mMask = Utils.findRequiredView(source, R.id.video_mask_in_list, "field 'mMask'");
    target.mConfirmContainer = Utils.findRequiredViewAsType(source, R.id.confirm_container, "field 'mConfirmContainer'", ViewGroup.class);
    target.mInfoContainer = Utils.findRequiredViewAsType(source, R.id.media_info_container, "field 'mInfoContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.video_confirm_ok_btn, "method 'confirm'");
    confirmButton = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a rapid
    // double tap calls confirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    VideoAndLiveAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind throws instead of touching released
    // views.
    this.target = null;

    target.mTimeTv = null;
    target.mCountTv = null;
    target.mVideoPlayer = null;
    target.mTitleTv = null;
    target.mMask = null;
    target.mConfirmContainer = null;
    target.mInfoContainer = null;

    // Removing the listener drops the reference from the button to the anonymous class, which
    // captures the holder.
    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}

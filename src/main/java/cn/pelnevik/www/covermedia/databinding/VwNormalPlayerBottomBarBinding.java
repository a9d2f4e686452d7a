/*
 * Binds the player bottom bar layout, whose root is a LinearLayout, to typed references to its
 * current-time and total-time labels, fullscreen and mute icons, and seek bar. inflate creates the
 * layout and passes the new root to bind, or callers hand an already inflated view straight to
 * bind. bind looks up all five children in a fixed order and builds the holder only when every one
 * is found, so a returned instance never holds a null view.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwNormalPlayerBottomBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView libExoVideoPlayerCurrent;

  public final ImageView libExoVideoPlayerFullscreen;

  public final SeekBar libExoVideoPlayerProgress;

  public final TextView libExoVideoPlayerTotal;

  public final ImageView videoMuteBtn;

  private VwNormalPlayerBottomBarBinding(LinearLayout rootView, TextView libExoVideoPlayerCurrent,
      ImageView libExoVideoPlayerFullscreen, SeekBar libExoVideoPlayerProgress,
      TextView libExoVideoPlayerTotal, ImageView videoMuteBtn) {
    this.rootView = rootView;
    this.libExoVideoPlayerCurrent = libExoVideoPlayerCurrent;
    this.libExoVideoPlayerFullscreen = libExoVideoPlayerFullscreen;
    this.libExoVideoPlayerProgress = libExoVideoPlayerProgress;
    this.libExoVideoPlayerTotal = libExoVideoPlayerTotal;
    this.videoMuteBtn = videoMuteBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VwNormalPlayerBottomBarBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes from the XML are not resolved against a
    // container and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  public static VwNormalPlayerBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards, because
    // passing true to inflate would return the parent rather than the layout root that bind needs;
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.vw_normal_player_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VwNormalPlayerBottomBarBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.lib_exo_video_player_current;
      TextView libExoVideoPlayerCurrent = (TextView) rootView.findViewById(id);
      if (libExoVideoPlayerCurrent == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_fullscreen;
      ImageView libExoVideoPlayerFullscreen = (ImageView) rootView.findViewById(id);
      if (libExoVideoPlayerFullscreen == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_progress;
      SeekBar libExoVideoPlayerProgress = (SeekBar) rootView.findViewById(id);
      if (libExoVideoPlayerProgress == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_total;
      TextView libExoVideoPlayerTotal = (TextView) rootView.findViewById(id);
      if (libExoVideoPlayerTotal == null) {
        break missingId;
      }

      id = R.id.video_mute_btn;
      ImageView videoMuteBtn = (ImageView) rootView.findViewById(id);
      if (videoMuteBtn == null) {
        break missingId;
      }

      return new VwNormalPlayerBottomBarBinding((LinearLayout) rootView, libExoVideoPlayerCurrent,
          libExoVideoPlayerFullscreen, libExoVideoPlayerProgress, libExoVideoPlayerTotal,
          videoMuteBtn);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null; if the seek
    // bar is absent, for example, the message carries the full resource name of
    // lib_exo_video_player_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

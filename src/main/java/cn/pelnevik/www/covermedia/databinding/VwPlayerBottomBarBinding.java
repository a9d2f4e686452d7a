/*
 * Binds a simpler player bottom bar, a LinearLayout root with current and total time labels, a
 * fullscreen icon and a seek bar, and with no mute button, unlike the normal bottom bar. inflate
 * builds the view and calls bind, which looks up the four children in order and throws naming the
 * first that is absent.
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

public final class VwPlayerBottomBarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView libExoVideoPlayerCurrent;

  public final ImageView libExoVideoPlayerFullscreen;

  /**
   * Found under lib_exo_video_player_progress and cast to SeekBar, so a plain ProgressBar at that
   * ID would fail with ClassCastException.
   */
  public final SeekBar libExoVideoPlayerProgress;

  public final TextView libExoVideoPlayerTotal;

  private VwPlayerBottomBarBinding(LinearLayout rootView, TextView libExoVideoPlayerCurrent,
      ImageView libExoVideoPlayerFullscreen, SeekBar libExoVideoPlayerProgress,
      TextView libExoVideoPlayerTotal) {
    this.rootView = rootView;
    this.libExoVideoPlayerCurrent = libExoVideoPlayerCurrent;
    this.libExoVideoPlayerFullscreen = libExoVideoPlayerFullscreen;
    this.libExoVideoPlayerProgress = libExoVideoPlayerProgress;
    this.libExoVideoPlayerTotal = libExoVideoPlayerTotal;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VwPlayerBottomBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VwPlayerBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added by hand afterwards, so bind receives the LinearLayout root
    // rather than the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.vw_player_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VwPlayerBottomBarBinding bind(View rootView) {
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

      // Reached only when all four lookups returned non-null views; the cast to LinearLayout
      // throws if the given root is another type.
      return new VwPlayerBottomBarBinding((LinearLayout) rootView, libExoVideoPlayerCurrent,
          libExoVideoPlayerFullscreen, libExoVideoPlayerProgress, libExoVideoPlayerTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a player top bar, rooted in a FrameLayout, to its back icon and a mute icon; this bar has
 * no title text. inflate creates the view and calls bind, which requires both icons under the root
 * and throws naming the first one absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwPlayerTopBarBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView libExoVideoPlayerVideoBack;

  /**
   * Required: bind throws if player_mute_btn is not found, so any layout bound here must contain
   * it.
   */
  public final ImageView playerMuteBtn;

  private VwPlayerTopBarBinding(FrameLayout rootView, ImageView libExoVideoPlayerVideoBack,
      ImageView playerMuteBtn) {
    this.rootView = rootView;
    this.libExoVideoPlayerVideoBack = libExoVideoPlayerVideoBack;
    this.playerMuteBtn = playerMuteBtn;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static VwPlayerTopBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VwPlayerTopBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that bind gets the layout's own root; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.vw_player_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VwPlayerTopBarBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.lib_exo_video_player_video_back;
      ImageView libExoVideoPlayerVideoBack = (ImageView) rootView.findViewById(id);
      if (libExoVideoPlayerVideoBack == null) {
        break missingId;
      }

      id = R.id.player_mute_btn;
      ImageView playerMuteBtn = (ImageView) rootView.findViewById(id);
      if (playerMuteBtn == null) {
        break missingId;
      }

      return new VwPlayerTopBarBinding((FrameLayout) rootView, libExoVideoPlayerVideoBack,
          playerMuteBtn);
    }
    // The back icon is looked up first, so its ID is reported whenever it is missing, whatever the
    // state of the mute icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

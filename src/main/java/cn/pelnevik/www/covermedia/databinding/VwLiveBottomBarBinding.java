/*
 * Binds the five controls of a live-stream bottom bar to typed fields over a LinearLayout root:
 * current-time and total-time texts, fullscreen and mute images, and a seek bar. The inflate
 * overloads build vw_live_bottom_bar and pass its root to bind. bind looks up each child by id in
 * a fixed order and either returns a filled binding or throws, naming the first id it could not
 * find. VwLiveVideoViewBinding also calls bind directly on a view that was already inflated inside
 * its own layout.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * Each reference is found once in bind and kept in a final field, so callers reach the bar's
 * controls without repeated findViewById calls.
 */
public final class VwLiveBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView libExoVideoPlayerCurrent;

  @NonNull
  public final ImageView libExoVideoPlayerFullscreen;

  @NonNull
  public final ImageView libExoVideoPlayerMuteBtn;

  @NonNull
  public final SeekBar libExoVideoPlayerProgress;

  @NonNull
  public final TextView libExoVideoPlayerTotal;

  private VwLiveBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView libExoVideoPlayerCurrent, @NonNull ImageView libExoVideoPlayerFullscreen,
      @NonNull ImageView libExoVideoPlayerMuteBtn, @NonNull SeekBar libExoVideoPlayerProgress,
      @NonNull TextView libExoVideoPlayerTotal) {
    this.rootView = rootView;
    this.libExoVideoPlayerCurrent = libExoVideoPlayerCurrent;
    this.libExoVideoPlayerFullscreen = libExoVideoPlayerFullscreen;
    this.libExoVideoPlayerMuteBtn = libExoVideoPlayerMuteBtn;
    this.libExoVideoPlayerProgress = libExoVideoPlayerProgress;
    this.libExoVideoPlayerTotal = libExoVideoPlayerTotal;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwLiveBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwLiveBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below; a non-null parent still
    // supplies the LayoutParams for the root, so the bar keeps its XML width and height once
    // added.
    View root = inflater.inflate(R.layout.vw_live_bottom_bar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView runs on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwLiveBottomBarBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when the block is left early it names the view that
    // was not found.
    int id;
    // Every null lookup breaks out of this labeled block, and only a full pass reaches the return,
    // so a built binding never holds a null field.
    missingId: {
      id = R.id.lib_exo_video_player_current;
      TextView libExoVideoPlayerCurrent = rootView.findViewById(id);
      if (libExoVideoPlayerCurrent == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_fullscreen;
      ImageView libExoVideoPlayerFullscreen = rootView.findViewById(id);
      if (libExoVideoPlayerFullscreen == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_mute_btn;
      ImageView libExoVideoPlayerMuteBtn = rootView.findViewById(id);
      if (libExoVideoPlayerMuteBtn == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_progress;
      SeekBar libExoVideoPlayerProgress = rootView.findViewById(id);
      if (libExoVideoPlayerProgress == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_total;
      TextView libExoVideoPlayerTotal = rootView.findViewById(id);
      if (libExoVideoPlayerTotal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other class throws
      // ClassCastException here, after all five children were found.
      return new VwLiveBottomBarBinding((LinearLayout) rootView, libExoVideoPlayerCurrent,
          libExoVideoPlayerFullscreen, libExoVideoPlayerMuteBtn, libExoVideoPlayerProgress,
          libExoVideoPlayerTotal);
    }
    // getResourceName turns the numeric id into package:type/name form; for example, a missing
    // mute button gives the message "Missing required view with ID:
    // <package>:id/lib_exo_video_player_mute_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the vw_dynamic_video_layout layout, a RelativeLayout root holding text views,
 * image views, a seek bar, a progress bar, nested layouts and a WrapHeightImageView. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each required child by id
 * in a fixed order and stops at the first one that is absent. When every lookup succeeds, bind
 * passes the root and all children to the private constructor, so every public field of a returned
 * binding is non-null. A missing child ends in a NullPointerException naming the resource id that
 * was not found.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.imageshow.WrapHeightImageView;

import com.bingtuan.android.app.R;

public final class VwDynamicVideoLayoutBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind stores the same RelativeLayout object in
   * libExoVideoPlayerContainer as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView libExoVideoPlayerConfirmOkBtn;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final RelativeLayout libExoVideoPlayerContainer;

  @NonNull
  public final View libExoVideoPlayerControllerMask;

  @NonNull
  public final TextView libExoVideoPlayerCurrent;

  @NonNull
  public final TextView libExoVideoPlayerErrorDesc;

  @NonNull
  public final ImageView libExoVideoPlayerFullscreen;

  @NonNull
  public final LinearLayout libExoVideoPlayerLayoutBottom;

  @NonNull
  public final LinearLayout libExoVideoPlayerLayoutMiddle;

  @NonNull
  public final RelativeLayout libExoVideoPlayerLayoutTop;

  @NonNull
  public final ProgressBar libExoVideoPlayerLoading;

  @NonNull
  public final View libExoVideoPlayerMask;

  @NonNull
  public final ImageView libExoVideoPlayerMuteBtn;

  @NonNull
  public final SeekBar libExoVideoPlayerProgress;

  @NonNull
  public final ImageView libExoVideoPlayerStart;

  @NonNull
  public final TextView libExoVideoPlayerTotal;

  @NonNull
  public final ImageView libExoVideoPlayerVideoBack;

  @NonNull
  public final TextView libExoVideoPlayerVideoTitle;

  @NonNull
  public final WrapHeightImageView thumbImageView;

  /**
   * Private so that bind is the only way to build a binding, which means every argument has passed
   * its null check first.
   */
  private VwDynamicVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView libExoVideoPlayerConfirmOkBtn,
      @NonNull RelativeLayout libExoVideoPlayerContainer,
      @NonNull View libExoVideoPlayerControllerMask, @NonNull TextView libExoVideoPlayerCurrent,
      @NonNull TextView libExoVideoPlayerErrorDesc, @NonNull ImageView libExoVideoPlayerFullscreen,
      @NonNull LinearLayout libExoVideoPlayerLayoutBottom,
      @NonNull LinearLayout libExoVideoPlayerLayoutMiddle,
      @NonNull RelativeLayout libExoVideoPlayerLayoutTop,
      @NonNull ProgressBar libExoVideoPlayerLoading, @NonNull View libExoVideoPlayerMask,
      @NonNull ImageView libExoVideoPlayerMuteBtn, @NonNull SeekBar libExoVideoPlayerProgress,
      @NonNull ImageView libExoVideoPlayerStart, @NonNull TextView libExoVideoPlayerTotal,
      @NonNull ImageView libExoVideoPlayerVideoBack, @NonNull TextView libExoVideoPlayerVideoTitle,
      @NonNull WrapHeightImageView thumbImageView) {
    this.rootView = rootView;
    this.libExoVideoPlayerConfirmOkBtn = libExoVideoPlayerConfirmOkBtn;
    this.libExoVideoPlayerContainer = libExoVideoPlayerContainer;
    this.libExoVideoPlayerControllerMask = libExoVideoPlayerControllerMask;
    this.libExoVideoPlayerCurrent = libExoVideoPlayerCurrent;
    this.libExoVideoPlayerErrorDesc = libExoVideoPlayerErrorDesc;
    this.libExoVideoPlayerFullscreen = libExoVideoPlayerFullscreen;
    this.libExoVideoPlayerLayoutBottom = libExoVideoPlayerLayoutBottom;
    this.libExoVideoPlayerLayoutMiddle = libExoVideoPlayerLayoutMiddle;
    this.libExoVideoPlayerLayoutTop = libExoVideoPlayerLayoutTop;
    this.libExoVideoPlayerLoading = libExoVideoPlayerLoading;
    this.libExoVideoPlayerMask = libExoVideoPlayerMask;
    this.libExoVideoPlayerMuteBtn = libExoVideoPlayerMuteBtn;
    this.libExoVideoPlayerProgress = libExoVideoPlayerProgress;
    this.libExoVideoPlayerStart = libExoVideoPlayerStart;
    this.libExoVideoPlayerTotal = libExoVideoPlayerTotal;
    this.libExoVideoPlayerVideoBack = libExoVideoPlayerVideoBack;
    this.libExoVideoPlayerVideoTitle = libExoVideoPlayerVideoTitle;
    this.thumbImageView = thumbImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwDynamicVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwDynamicVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToRoot false makes
    // inflate return the layout's own root rather than the parent, which is the view bind needs
    // for its cast and lookups.
    View root = inflater.inflate(R.layout.vw_dynamic_video_layout, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating. Callers passing true must also pass a non-null
      // parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwDynamicVideoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found, skipping the return below.
    missingId: {
      id = R.id.lib_exo_video_player_confirm_ok_btn;
      // findViewById searches the root and all its descendants. If the view with this id has
      // another type, the assignment to a typed local throws ClassCastException instead of giving
      // null.
      TextView libExoVideoPlayerConfirmOkBtn = rootView.findViewById(id);
      if (libExoVideoPlayerConfirmOkBtn == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout libExoVideoPlayerContainer = (RelativeLayout) rootView;

      id = R.id.lib_exo_video_player_controller_mask;
      View libExoVideoPlayerControllerMask = rootView.findViewById(id);
      if (libExoVideoPlayerControllerMask == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_current;
      TextView libExoVideoPlayerCurrent = rootView.findViewById(id);
      if (libExoVideoPlayerCurrent == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_error_desc;
      TextView libExoVideoPlayerErrorDesc = rootView.findViewById(id);
      if (libExoVideoPlayerErrorDesc == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_fullscreen;
      ImageView libExoVideoPlayerFullscreen = rootView.findViewById(id);
      if (libExoVideoPlayerFullscreen == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_layout_bottom;
      LinearLayout libExoVideoPlayerLayoutBottom = rootView.findViewById(id);
      if (libExoVideoPlayerLayoutBottom == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_layout_middle;
      LinearLayout libExoVideoPlayerLayoutMiddle = rootView.findViewById(id);
      if (libExoVideoPlayerLayoutMiddle == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_layout_top;
      RelativeLayout libExoVideoPlayerLayoutTop = rootView.findViewById(id);
      if (libExoVideoPlayerLayoutTop == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_loading;
      ProgressBar libExoVideoPlayerLoading = rootView.findViewById(id);
      if (libExoVideoPlayerLoading == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_mask;
      View libExoVideoPlayerMask = rootView.findViewById(id);
      if (libExoVideoPlayerMask == null) {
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

      id = R.id.lib_exo_video_player_start;
      ImageView libExoVideoPlayerStart = rootView.findViewById(id);
      if (libExoVideoPlayerStart == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_total;
      TextView libExoVideoPlayerTotal = rootView.findViewById(id);
      if (libExoVideoPlayerTotal == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_video_back;
      ImageView libExoVideoPlayerVideoBack = rootView.findViewById(id);
      if (libExoVideoPlayerVideoBack == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_video_title;
      TextView libExoVideoPlayerVideoTitle = rootView.findViewById(id);
      if (libExoVideoPlayerVideoTitle == null) {
        break missingId;
      }

      // Last lookup. The required views are checked in this fixed order, so when several are
      // missing only the first one in the sequence is reported.
      id = R.id.thumb_image_view;
      WrapHeightImageView thumbImageView = rootView.findViewById(id);
      if (thumbImageView == null) {
        break missingId;
      }

      // Reached only when all lookups found their views, so every argument is non-null.
      return new VwDynamicVideoLayoutBinding((RelativeLayout) rootView,
          libExoVideoPlayerConfirmOkBtn, libExoVideoPlayerContainer, libExoVideoPlayerControllerMask,
          libExoVideoPlayerCurrent, libExoVideoPlayerErrorDesc, libExoVideoPlayerFullscreen,
          libExoVideoPlayerLayoutBottom, libExoVideoPlayerLayoutMiddle, libExoVideoPlayerLayoutTop,
          libExoVideoPlayerLoading, libExoVideoPlayerMask, libExoVideoPlayerMuteBtn,
          libExoVideoPlayerProgress, libExoVideoPlayerStart, libExoVideoPlayerTotal,
          libExoVideoPlayerVideoBack, libExoVideoPlayerVideoTitle, thumbImageView);
    }
    // Turns the numeric id into its full resource name for the message. For example, if the
    // confirm button is found but the controller mask is not, id still holds
    // R.id.lib_exo_video_player_controller_mask and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

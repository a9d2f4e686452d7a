/*
 * Binds the vw_gallery_video layout, a RelativeLayout tree, to eighteen typed final fields: text
 * views, image views, a seek bar, a progress bar, nested layouts, two plain Views and a
 * WrapHeightImageView. Inflate creates the tree, and bind resolves seventeen of the fields by id
 * in a fixed order. The container field is the root itself, so the binding holds the root under
 * two names. The constructor runs only after every lookup succeeds; otherwise bind throws, naming
 * the first missing id.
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

public final class VwGalleryVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView libExoVideoPlayerConfirmOkBtn;

  /**
   * This is the same object as rootView. Bind assigns the root cast to RelativeLayout instead of
   * looking up an id, so no missing-view check applies to this field.
   */
  @NonNull
  public final RelativeLayout libExoVideoPlayerContainer;

  /**
   * Declared as a plain View, so bind accepts any view type under this id, and callers get only
   * View methods unless they cast.
   */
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

  /**
   * This is a separate id from lib_exo_video_player_controller_mask, and each is looked up and
   * checked on its own.
   */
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

  /**
   * The view found under thumb_image_view must be a WrapHeightImageView; the generic findViewById
   * assignment in bind casts it, so a plain ImageView there throws ClassCastException.
   */
  @NonNull
  public final WrapHeightImageView thumbImageView;

  /**
   * Only bind calls this, after all lookups succeeded, so every argument is non-null.
   * libExoVideoPlayerContainer and rootView arrive as the same instance.
   */
  private VwGalleryVideoBinding(@NonNull RelativeLayout rootView,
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
  public static VwGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is what bind receives. parent only
    // supplies layout params, and when attachToParent is true it must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.vw_gallery_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwGalleryVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // findViewById is generic, so each assignment casts the found view to its declared type. A
    // view with the right id but the wrong type throws ClassCastException instead of reaching the
    // missing-id path. Otherwise the lookups stop at the first null, leaving id set to that view's
    // id.
    missingId: {
      id = R.id.lib_exo_video_player_confirm_ok_btn;
      TextView libExoVideoPlayerConfirmOkBtn = rootView.findViewById(id);
      if (libExoVideoPlayerConfirmOkBtn == null) {
        break missingId;
      }

      // The container is taken from the root with no lookup or null check. A root that is not a
      // RelativeLayout throws ClassCastException here, after the confirm button was already found.
      // id is not changed by this step.
      RelativeLayout libExoVideoPlayerContainer = (RelativeLayout) rootView;

      // Lookups resume here in field order. For example, if lib_exo_video_player_controller_mask
      // and lib_exo_video_player_current exist but lib_exo_video_player_error_desc is missing, the
      // exception names lib_exo_video_player_error_desc.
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

      // This lookup expects a RelativeLayout, unlike the middle and bottom lookups above, which
      // expect LinearLayouts.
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

      // This is the last check. Reaching the return means all seventeen lookups returned non-null
      // views of the declared types.
      id = R.id.thumb_image_view;
      WrapHeightImageView thumbImageView = rootView.findViewById(id);
      if (thumbImageView == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the root and, through
      // libExoVideoPlayerContainer, as the container field.
      return new VwGalleryVideoBinding((RelativeLayout) rootView, libExoVideoPlayerConfirmOkBtn,
          libExoVideoPlayerContainer, libExoVideoPlayerControllerMask, libExoVideoPlayerCurrent,
          libExoVideoPlayerErrorDesc, libExoVideoPlayerFullscreen, libExoVideoPlayerLayoutBottom,
          libExoVideoPlayerLayoutMiddle, libExoVideoPlayerLayoutTop, libExoVideoPlayerLoading,
          libExoVideoPlayerMask, libExoVideoPlayerMuteBtn, libExoVideoPlayerProgress,
          libExoVideoPlayerStart, libExoVideoPlayerTotal, libExoVideoPlayerVideoBack,
          libExoVideoPlayerVideoTitle, thumbImageView);
    }
    // Turns the numeric id into its package:type/name string for the message; this is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

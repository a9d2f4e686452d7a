/*
 * Binds a FrameLayout-rooted layout holding five required views: a confirm button and an error
 * description as TextViews, a LinearLayout, a loading ProgressBar and a start ImageView. inflate
 * creates the root detached, adds it to the parent only when asked, then delegates to bind. bind
 * looks the views up in declaration order and stops at the first one missing, throwing a
 * NullPointerException whose message carries that view's resource name.
 */
package com.pritezo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

public final class LibVwVideoMiddleContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView libExoVideoPlayerConfirmOkBtn;

  @NonNull
  public final TextView libExoVideoPlayerErrorDesc;

  @NonNull
  public final LinearLayout libExoVideoPlayerLayoutMiddle;

  @NonNull
  public final ProgressBar libExoVideoPlayerLoading;

  @NonNull
  public final ImageView libExoVideoPlayerStart;

  private LibVwVideoMiddleContainerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView libExoVideoPlayerConfirmOkBtn, @NonNull TextView libExoVideoPlayerErrorDesc,
      @NonNull LinearLayout libExoVideoPlayerLayoutMiddle,
      @NonNull ProgressBar libExoVideoPlayerLoading, @NonNull ImageView libExoVideoPlayerStart) {
    this.rootView = rootView;
    this.libExoVideoPlayerConfirmOkBtn = libExoVideoPlayerConfirmOkBtn;
    this.libExoVideoPlayerErrorDesc = libExoVideoPlayerErrorDesc;
    this.libExoVideoPlayerLayoutMiddle = libExoVideoPlayerLayoutMiddle;
    this.libExoVideoPlayerLoading = libExoVideoPlayerLoading;
    this.libExoVideoPlayerStart = libExoVideoPlayerStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibVwVideoMiddleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibVwVideoMiddleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done explicitly below.
    View root = inflater.inflate(LayoutIds.lib_vw_video_middle_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibVwVideoMiddleContainerBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path reports the id that failed.
    int id;
    missingId: {
      id = ViewIds.lib_exo_video_player_confirm_ok_btn;
      TextView libExoVideoPlayerConfirmOkBtn = (TextView) rootView.findViewById(id);
      if (libExoVideoPlayerConfirmOkBtn == null) {
        break missingId;
      }

      id = ViewIds.lib_exo_video_player_error_desc;
      TextView libExoVideoPlayerErrorDesc = (TextView) rootView.findViewById(id);
      if (libExoVideoPlayerErrorDesc == null) {
        break missingId;
      }

      // Example: if both TextViews are found but this LinearLayout is absent, the loading and
      // start lookups never run and the message names lib_exo_video_player_layout_middle.
      id = ViewIds.lib_exo_video_player_layout_middle;
      LinearLayout libExoVideoPlayerLayoutMiddle = (LinearLayout) rootView.findViewById(id);
      if (libExoVideoPlayerLayoutMiddle == null) {
        break missingId;
      }

      id = ViewIds.lib_exo_video_player_loading;
      ProgressBar libExoVideoPlayerLoading = (ProgressBar) rootView.findViewById(id);
      if (libExoVideoPlayerLoading == null) {
        break missingId;
      }

      id = ViewIds.lib_exo_video_player_start;
      ImageView libExoVideoPlayerStart = (ImageView) rootView.findViewById(id);
      if (libExoVideoPlayerStart == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new LibVwVideoMiddleContainerBinding((FrameLayout) rootView,
          libExoVideoPlayerConfirmOkBtn, libExoVideoPlayerErrorDesc, libExoVideoPlayerLayoutMiddle,
          libExoVideoPlayerLoading, libExoVideoPlayerStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

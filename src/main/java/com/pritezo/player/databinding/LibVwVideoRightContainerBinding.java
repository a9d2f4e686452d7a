/*
 * Binds a LinearLayout-rooted layout holding a mute ImageView and a speed TextView. inflate
 * creates the root detached and attaches it only on request, then bind finds both views by id,
 * checking the mute button first, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.pritezo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

public final class LibVwVideoRightContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView libVideoMuteBtn;

  @NonNull
  public final TextView libVideoSpeedBtn;

  private LibVwVideoRightContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView libVideoMuteBtn, @NonNull TextView libVideoSpeedBtn) {
    this.rootView = rootView;
    this.libVideoMuteBtn = libVideoMuteBtn;
    this.libVideoSpeedBtn = libVideoSpeedBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibVwVideoRightContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; callers attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibVwVideoRightContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lib_vw_video_right_container, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibVwVideoRightContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.lib_video_mute_btn;
      ImageView libVideoMuteBtn = (ImageView) rootView.findViewById(id);
      if (libVideoMuteBtn == null) {
        break missingId;
      }

      id = ViewIds.lib_video_speed_btn;
      // Cast to TextView, so a view of another type under this id throws ClassCastException.
      TextView libVideoSpeedBtn = (TextView) rootView.findViewById(id);
      if (libVideoSpeedBtn == null) {
        break missingId;
      }

      return new LibVwVideoRightContainerBinding((LinearLayout) rootView, libVideoMuteBtn,
          libVideoSpeedBtn);
    }
    // Reached only through a break, with id still holding the mute or speed id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

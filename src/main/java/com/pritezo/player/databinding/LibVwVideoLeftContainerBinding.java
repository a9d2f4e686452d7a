/*
 * Binds a LinearLayout-rooted layout holding one required ImageView, the lock button. inflate
 * loads the layout detached, adds it to the parent if asked, then calls bind, which finds the
 * button by id or throws a NullPointerException naming that id.
 */
package com.pritezo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

public final class LibVwVideoLeftContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView libVideoLockBtn;

  private LibVwVideoLeftContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView libVideoLockBtn) {
    this.rootView = rootView;
    this.libVideoLockBtn = libVideoLockBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibVwVideoLeftContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibVwVideoLeftContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lib_vw_video_left_container, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibVwVideoLeftContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.lib_video_lock_btn;
      // Throws ClassCastException if the view under this id is not an ImageView.
      ImageView libVideoLockBtn = (ImageView) rootView.findViewById(id);
      if (libVideoLockBtn == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new LibVwVideoLeftContainerBinding((LinearLayout) rootView, libVideoLockBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

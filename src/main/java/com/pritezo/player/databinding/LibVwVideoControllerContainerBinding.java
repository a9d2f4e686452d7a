/*
 * Wraps an inflated video-controller layout whose root is a FrameLayout, holding typed references
 * to a mask view, a mini progress bar and five child regions. inflate loads the layout detached,
 * adds it to the parent only if asked, then hands the root to bind. bind looks up each required
 * view by id in a fixed order, wraps the top, bottom, left, middle and right regions in their own
 * binding objects, and throws a NullPointerException naming the first id it cannot find. Every
 * reference is final and set once in the private constructor.
 */
package com.pritezo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.www.covermedia.databinding.VwPlayerBottomBarBinding;
import cn.pelnevik.www.covermedia.databinding.VwPlayerTopBarBinding;
import cn.pelnevik.lib.views.ViewIds;

public final class LibVwVideoControllerContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View libExoVideoPlayerMask;

  @NonNull
  public final VwPlayerBottomBarBinding libVideoControllerBottomContainer;

  @NonNull
  public final LibVwVideoLeftContainerBinding libVideoControllerLeftContainer;

  @NonNull
  public final LibVwVideoMiddleContainerBinding libVideoControllerMidContainer;

  @NonNull
  public final LibVwVideoRightContainerBinding libVideoControllerRightContainer;

  @NonNull
  public final VwPlayerTopBarBinding libVideoControllerTopContainer;

  @NonNull
  public final ProgressBar libVideoPlayerMiniProgress;

  private LibVwVideoControllerContainerBinding(@NonNull FrameLayout rootView,
      @NonNull View libExoVideoPlayerMask,
      @NonNull VwPlayerBottomBarBinding libVideoControllerBottomContainer,
      @NonNull LibVwVideoLeftContainerBinding libVideoControllerLeftContainer,
      @NonNull LibVwVideoMiddleContainerBinding libVideoControllerMidContainer,
      @NonNull LibVwVideoRightContainerBinding libVideoControllerRightContainer,
      @NonNull VwPlayerTopBarBinding libVideoControllerTopContainer,
      @NonNull ProgressBar libVideoPlayerMiniProgress) {
    this.rootView = rootView;
    this.libExoVideoPlayerMask = libExoVideoPlayerMask;
    this.libVideoControllerBottomContainer = libVideoControllerBottomContainer;
    this.libVideoControllerLeftContainer = libVideoControllerLeftContainer;
    this.libVideoControllerMidContainer = libVideoControllerMidContainer;
    this.libVideoControllerRightContainer = libVideoControllerRightContainer;
    this.libVideoControllerTopContainer = libVideoControllerTopContainer;
    this.libVideoPlayerMiniProgress = libVideoPlayerMiniProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibVwVideoControllerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibVwVideoControllerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without LayoutInflater attaching the
    // view; attaching happens below only on request.
    View root = inflater.inflate(LayoutIds.lib_vw_video_controller_container, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibVwVideoControllerContainerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was missing.
    int id;
    // Each null lookup breaks out of this block; the return inside runs only when every view is
    // found.
    missingId: {
      id = ViewIds.lib_exo_video_player_mask;
      View libExoVideoPlayerMask = rootView.findViewById(id);
      if (libExoVideoPlayerMask == null) {
        break missingId;
      }

      id = ViewIds.lib_video_controller_bottom_container;
      View libVideoControllerBottomContainer = rootView.findViewById(id);
      if (libVideoControllerBottomContainer == null) {
        break missingId;
      }
      // The child binding checks its own required views and may throw on its own missing id before
      // the later lookups here run.
      VwPlayerBottomBarBinding binding_libVideoControllerBottomContainer = VwPlayerBottomBarBinding.bind(libVideoControllerBottomContainer);

      id = ViewIds.lib_video_controller_left_container;
      View libVideoControllerLeftContainer = rootView.findViewById(id);
      if (libVideoControllerLeftContainer == null) {
        break missingId;
      }
      LibVwVideoLeftContainerBinding binding_libVideoControllerLeftContainer = LibVwVideoLeftContainerBinding.bind(libVideoControllerLeftContainer);

      id = ViewIds.lib_video_controller_mid_container;
      View libVideoControllerMidContainer = rootView.findViewById(id);
      if (libVideoControllerMidContainer == null) {
        break missingId;
      }
      LibVwVideoMiddleContainerBinding binding_libVideoControllerMidContainer = LibVwVideoMiddleContainerBinding.bind(libVideoControllerMidContainer);

      id = ViewIds.lib_video_controller_right_container;
      View libVideoControllerRightContainer = rootView.findViewById(id);
      if (libVideoControllerRightContainer == null) {
        break missingId;
      }
      LibVwVideoRightContainerBinding binding_libVideoControllerRightContainer = LibVwVideoRightContainerBinding.bind(libVideoControllerRightContainer);

      id = ViewIds.lib_video_controller_top_container;
      View libVideoControllerTopContainer = rootView.findViewById(id);
      if (libVideoControllerTopContainer == null) {
        break missingId;
      }
      VwPlayerTopBarBinding binding_libVideoControllerTopContainer = VwPlayerTopBarBinding.bind(libVideoControllerTopContainer);

      id = ViewIds.lib_video_player_mini_progress;
      // The cast throws ClassCastException if the view with this id is not a ProgressBar.
      ProgressBar libVideoPlayerMiniProgress = (ProgressBar) rootView.findViewById(id);
      if (libVideoPlayerMiniProgress == null) {
        break missingId;
      }

      return new LibVwVideoControllerContainerBinding((FrameLayout) rootView, libExoVideoPlayerMask,
          binding_libVideoControllerBottomContainer, binding_libVideoControllerLeftContainer,
          binding_libVideoControllerMidContainer, binding_libVideoControllerRightContainer,
          binding_libVideoControllerTopContainer, libVideoPlayerMiniProgress);
    }
    // Example: if the middle region is absent, id holds lib_video_controller_mid_container and the
    // message shows its full resource name; an id with no resource makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

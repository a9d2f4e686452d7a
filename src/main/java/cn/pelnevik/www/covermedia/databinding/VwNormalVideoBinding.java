/*
 * Binds the normal video player layout, whose root FrameLayout also serves as the player
 * container, along with the mask view, mini progress bar, thumbnail image and three nested holders
 * for the top, middle and bottom controller bars. bind resolves each child under the root in a
 * fixed order. For each bar it finds the container view by ID and then delegates to that bar's own
 * bind, so the bar's children must be present too. Any missing view aborts the whole binding with
 * an exception, so a returned instance holds only non-null views and sub-holders.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.imageshow.WrapHeightImageView;

import com.bingtuan.android.app.R;

public final class VwNormalVideoBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same object as the root: bind assigns the root view itself here rather than looking up a
   * child.
   */
  public final FrameLayout libExoVideoPlayerContainer;

  public final View libExoVideoPlayerMask;

  /**
   * Holder built by VwNormalPlayerBottomBarBinding.bind on the bottom container, so its getRoot
   * returns that container view.
   */
  public final VwNormalPlayerBottomBarBinding libVideoControllerBottomContainer;

  public final VwVideoMiddleContainerBinding libVideoControllerMidContainer;

  public final VwNormalPlayerTopBarBinding libVideoControllerTopContainer;

  public final ProgressBar libVideoPlayerMiniProgress;

  public final WrapHeightImageView thumbImageView;

  private VwNormalVideoBinding(FrameLayout rootView, FrameLayout libExoVideoPlayerContainer,
      View libExoVideoPlayerMask, VwNormalPlayerBottomBarBinding libVideoControllerBottomContainer,
      VwVideoMiddleContainerBinding libVideoControllerMidContainer,
      VwNormalPlayerTopBarBinding libVideoControllerTopContainer,
      ProgressBar libVideoPlayerMiniProgress, WrapHeightImageView thumbImageView) {
    this.rootView = rootView;
    this.libExoVideoPlayerContainer = libExoVideoPlayerContainer;
    this.libExoVideoPlayerMask = libExoVideoPlayerMask;
    this.libVideoControllerBottomContainer = libVideoControllerBottomContainer;
    this.libVideoControllerMidContainer = libVideoControllerMidContainer;
    this.libVideoControllerTopContainer = libVideoControllerTopContainer;
    this.libVideoPlayerMiniProgress = libVideoPlayerMiniProgress;
    this.thumbImageView = thumbImageView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static VwNormalVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VwNormalVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.vw_normal_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VwNormalVideoBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // No lookup and no null check here: the root itself is taken as the container, so this step
      // can never break out of the block.
      FrameLayout libExoVideoPlayerContainer = (FrameLayout) rootView;

      id = R.id.lib_exo_video_player_mask;
      View libExoVideoPlayerMask = rootView.findViewById(id);
      if (libExoVideoPlayerMask == null) {
        break missingId;
      }

      id = R.id.lib_video_controller_bottom_container;
      View libVideoControllerBottomContainer = rootView.findViewById(id);
      if (libVideoControllerBottomContainer == null) {
        break missingId;
      }
      // The nested bind runs before the mid container is looked up, so a child missing inside the
      // bottom bar throws from that bind, naming the inner ID, even if later outer views are also
      // missing.
      VwNormalPlayerBottomBarBinding binding_libVideoControllerBottomContainer = VwNormalPlayerBottomBarBinding.bind(libVideoControllerBottomContainer);

      id = R.id.lib_video_controller_mid_container;
      View libVideoControllerMidContainer = rootView.findViewById(id);
      if (libVideoControllerMidContainer == null) {
        break missingId;
      }
      VwVideoMiddleContainerBinding binding_libVideoControllerMidContainer = VwVideoMiddleContainerBinding.bind(libVideoControllerMidContainer);

      id = R.id.lib_video_controller_top_container;
      View libVideoControllerTopContainer = rootView.findViewById(id);
      if (libVideoControllerTopContainer == null) {
        break missingId;
      }
      VwNormalPlayerTopBarBinding binding_libVideoControllerTopContainer = VwNormalPlayerTopBarBinding.bind(libVideoControllerTopContainer);

      id = R.id.lib_video_player_mini_progress;
      ProgressBar libVideoPlayerMiniProgress = (ProgressBar) rootView.findViewById(id);
      if (libVideoPlayerMiniProgress == null) {
        break missingId;
      }

      id = R.id.thumb_image_view;
      WrapHeightImageView thumbImageView = (WrapHeightImageView) rootView.findViewById(id);
      if (thumbImageView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout twice, once above for the container and once here, so both
      // fields refer to the same view.
      return new VwNormalVideoBinding((FrameLayout) rootView, libExoVideoPlayerContainer,
          libExoVideoPlayerMask, binding_libVideoControllerBottomContainer,
          binding_libVideoControllerMidContainer, binding_libVideoControllerTopContainer,
          libVideoPlayerMiniProgress, thumbImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the recommended-video list item: a FrameLayout root with time text, mask, progress bar,
 * thumbnail image and three controller containers. For the bottom, middle and top containers, bind
 * finds the container view by id and passes it to the matching nested binding's bind, so their
 * children are reached through those objects. The player container field holds the root itself, so
 * it and getRoot are one FrameLayout. A missing id stops the build with a NullPointerException
 * naming it.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.bingtuan.android.app.R;

public final class VwListRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coreVideoTimeTv;

  /**
   * Filled with the root rather than by lookup, so changes to it, such as visibility or children,
   * apply to the whole item view.
   */
  @NonNull
  public final FrameLayout libExoVideoPlayerContainer;

  @NonNull
  public final View libExoVideoPlayerMask;

  /**
   * Holds the nested binding built from the bottom container view, not the container view itself.
   */
  @NonNull
  public final VwNormalPlayerBottomBarBinding libVideoControllerBottomContainer;

  @NonNull
  public final VwVideoMiddleContainerBinding libVideoControllerMidContainer;

  /**
   * The top bar uses VwRecommendPlayerTopBarBinding. This is the only field whose type differs
   * from the list video binding.
   */
  @NonNull
  public final VwRecommendPlayerTopBarBinding libVideoControllerTopContainer;

  @NonNull
  public final ProgressBar libVideoPlayerMiniProgress;

  @NonNull
  public final BigSingleImageView thumbImageView;

  private VwListRecommendVideoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView coreVideoTimeTv, @NonNull FrameLayout libExoVideoPlayerContainer,
      @NonNull View libExoVideoPlayerMask,
      @NonNull VwNormalPlayerBottomBarBinding libVideoControllerBottomContainer,
      @NonNull VwVideoMiddleContainerBinding libVideoControllerMidContainer,
      @NonNull VwRecommendPlayerTopBarBinding libVideoControllerTopContainer,
      @NonNull ProgressBar libVideoPlayerMiniProgress, @NonNull BigSingleImageView thumbImageView) {
    this.rootView = rootView;
    this.coreVideoTimeTv = coreVideoTimeTv;
    this.libExoVideoPlayerContainer = libExoVideoPlayerContainer;
    this.libExoVideoPlayerMask = libExoVideoPlayerMask;
    this.libVideoControllerBottomContainer = libVideoControllerBottomContainer;
    this.libVideoControllerMidContainer = libVideoControllerMidContainer;
    this.libVideoControllerTopContainer = libVideoControllerTopContainer;
    this.libVideoPlayerMiniProgress = libVideoPlayerMiniProgress;
    this.thumbImageView = thumbImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwListRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params are applied and the item is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwListRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item view itself is returned. With attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.vw_list_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwListRecommendVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in this order, and each nested bind runs as soon as its container is
    // found. For example, a failure inside the bottom bar's bind is raised before mid_container or
    // thumb_image_view is looked at.
    missingId: {
      id = R.id.core_video_time_tv;
      TextView coreVideoTimeTv = rootView.findViewById(id);
      if (coreVideoTimeTv == null) {
        break missingId;
      }

      // The root is cast here, after only core_video_time_tv has been checked, so a
      // non-FrameLayout root throws ClassCastException even when later ids are also missing.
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
      // The nested bind receives only the container view, so its own lookups search that subtree.
      // Nothing here catches what it throws, and id still holds the container id.
      VwNormalPlayerBottomBarBinding binding__libVideoControllerBottomContainer = VwNormalPlayerBottomBarBinding.bind(libVideoControllerBottomContainer);

      id = R.id.lib_video_controller_mid_container;
      View libVideoControllerMidContainer = rootView.findViewById(id);
      if (libVideoControllerMidContainer == null) {
        break missingId;
      }
      VwVideoMiddleContainerBinding binding__libVideoControllerMidContainer = VwVideoMiddleContainerBinding.bind(libVideoControllerMidContainer);

      id = R.id.lib_video_controller_top_container;
      View libVideoControllerTopContainer = rootView.findViewById(id);
      if (libVideoControllerTopContainer == null) {
        break missingId;
      }
      VwRecommendPlayerTopBarBinding binding__libVideoControllerTopContainer = VwRecommendPlayerTopBarBinding.bind(libVideoControllerTopContainer);

      id = R.id.lib_video_player_mini_progress;
      ProgressBar libVideoPlayerMiniProgress = rootView.findViewById(id);
      if (libVideoPlayerMiniProgress == null) {
        break missingId;
      }

      id = R.id.thumb_image_view;
      BigSingleImageView thumbImageView = rootView.findViewById(id);
      if (thumbImageView == null) {
        break missingId;
      }

      return new VwListRecommendVideoBinding((FrameLayout) rootView, coreVideoTimeTv,
          libExoVideoPlayerContainer, libExoVideoPlayerMask,
          binding__libVideoControllerBottomContainer, binding__libVideoControllerMidContainer,
          binding__libVideoControllerTopContainer, libVideoPlayerMiniProgress, thumbImageView);
    }
    // The missing id is turned into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

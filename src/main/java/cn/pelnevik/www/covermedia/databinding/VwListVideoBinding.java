/*
 * Binds the list video item, a FrameLayout root holding a time label, a mask view, a mini progress
 * bar, a thumbnail and three controller containers. bind checks the ids in a fixed order and wraps
 * each container in its own nested binding by calling that binding's bind on the found view. The
 * player container field is set to the root, not looked up, so it matches getRoot. The first
 * missing id aborts the build with a NullPointerException naming it.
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

public final class VwListVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coreVideoTimeTv;

  /**
   * Same object as the root. bind assigns the cast root here, so no child with this role is
   * searched for.
   */
  @NonNull
  public final FrameLayout libExoVideoPlayerContainer;

  @NonNull
  public final View libExoVideoPlayerMask;

  @NonNull
  public final VwNormalPlayerBottomBarBinding libVideoControllerBottomContainer;

  @NonNull
  public final VwVideoMiddleContainerBinding libVideoControllerMidContainer;

  /**
   * The top container is wrapped in VmListPlayerTopBarBinding, where the recommended-video item
   * uses VwRecommendPlayerTopBarBinding. Otherwise the two bindings have the same fields.
   */
  @NonNull
  public final VmListPlayerTopBarBinding libVideoControllerTopContainer;

  @NonNull
  public final ProgressBar libVideoPlayerMiniProgress;

  @NonNull
  public final BigSingleImageView thumbImageView;

  private VwListVideoBinding(@NonNull FrameLayout rootView, @NonNull TextView coreVideoTimeTv,
      @NonNull FrameLayout libExoVideoPlayerContainer, @NonNull View libExoVideoPlayerMask,
      @NonNull VwNormalPlayerBottomBarBinding libVideoControllerBottomContainer,
      @NonNull VwVideoMiddleContainerBinding libVideoControllerMidContainer,
      @NonNull VmListPlayerTopBarBinding libVideoControllerTopContainer,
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
  public static VwListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with null parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attachment is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vw_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwListVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order matters for error reporting. If both lib_video_player_mini_progress and
    // thumb_image_view are missing, id is left at the progress bar id.
    missingId: {
      id = R.id.core_video_time_tv;
      TextView coreVideoTimeTv = rootView.findViewById(id);
      if (coreVideoTimeTv == null) {
        break missingId;
      }

      // Casting the root happens before the mask lookup, so a root of another type fails with
      // ClassCastException ahead of any later missing-view error.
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
      // Only the container subtree is passed on, so the nested binding resolves its own children
      // there. An exception from it propagates from this line unchanged.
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
      // The top container is bound with the list-specific top bar binding.
      VmListPlayerTopBarBinding binding__libVideoControllerTopContainer = VmListPlayerTopBarBinding.bind(libVideoControllerTopContainer);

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

      return new VwListVideoBinding((FrameLayout) rootView, coreVideoTimeTv,
          libExoVideoPlayerContainer, libExoVideoPlayerMask,
          binding__libVideoControllerBottomContainer, binding__libVideoControllerMidContainer,
          binding__libVideoControllerTopContainer, libVideoPlayerMiniProgress, thumbImageView);
    }
    // The message carries the readable resource name, of the form package:id/entry, of the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

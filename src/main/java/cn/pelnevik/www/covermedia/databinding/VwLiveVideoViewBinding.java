/*
 * Binds the live video player view on a FrameLayout root: a bottom progress bar, two mask views, a
 * thumbnail image, and three nested sections. Each nested section is wrapped by the bottom-bar,
 * middle-container or top-container binding class. bind first checks each of its own children and
 * each section's root by id, then hands that section root to the matching class's bind, which
 * checks the section's children in turn. A failure at either level throws NullPointerException
 * naming the missing id, so the first absent view in this fixed order is the one reported.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwLiveVideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final FrameLayout controllerContainer;

  @NonNull
  public final View libExoVideoPlayerControllerMask;

  @NonNull
  public final View libExoVideoPlayerMask;

  /**
   * Nested bindings hold a section's subviews, so the bar's controls are reached through
   * liveBottomContainer rather than by searching from this root.
   */
  @NonNull
  public final VwLiveBottomBarBinding liveBottomContainer;

  @NonNull
  public final VwVideoMiddleContainerBinding liveMidContainer;

  @NonNull
  public final VwLiveTopContainerBinding liveTopContainer;

  @NonNull
  public final ImageView thumb;

  private VwLiveVideoViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar bottomProgressbar, @NonNull FrameLayout controllerContainer,
      @NonNull View libExoVideoPlayerControllerMask, @NonNull View libExoVideoPlayerMask,
      @NonNull VwLiveBottomBarBinding liveBottomContainer,
      @NonNull VwVideoMiddleContainerBinding liveMidContainer,
      @NonNull VwLiveTopContainerBinding liveTopContainer, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.bottomProgressbar = bottomProgressbar;
    this.controllerContainer = controllerContainer;
    this.libExoVideoPlayerControllerMask = libExoVideoPlayerControllerMask;
    this.libExoVideoPlayerMask = libExoVideoPlayerMask;
    this.liveBottomContainer = liveBottomContainer;
    this.liveMidContainer = liveMidContainer;
    this.liveTopContainer = liveTopContainer;
    this.thumb = thumb;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwLiveVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwLiveVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vw_live_video_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwLiveVideoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = rootView.findViewById(id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      // controllerContainer is the root itself cast to FrameLayout, not a child found by id, so it
      // can never be reported missing and it is the same object getRoot() returns.
      FrameLayout controllerContainer = (FrameLayout) rootView;

      id = R.id.lib_exo_video_player_controller_mask;
      View libExoVideoPlayerControllerMask = rootView.findViewById(id);
      if (libExoVideoPlayerControllerMask == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_mask;
      View libExoVideoPlayerMask = rootView.findViewById(id);
      if (libExoVideoPlayerMask == null) {
        break missingId;
      }

      id = R.id.live_bottom_container;
      // After this view is found, VwLiveBottomBarBinding.bind searches only beneath it, so the
      // bar's ids are resolved within this subtree.
      View liveBottomContainer = rootView.findViewById(id);
      if (liveBottomContainer == null) {
        break missingId;
      }
      // A missing child inside the bar throws from the nested bind with that child's id, before
      // this method ever checks live_mid_container.
      VwLiveBottomBarBinding binding_liveBottomContainer = VwLiveBottomBarBinding.bind(liveBottomContainer);

      id = R.id.live_mid_container;
      View liveMidContainer = rootView.findViewById(id);
      if (liveMidContainer == null) {
        break missingId;
      }
      // The middle section is bound by VwVideoMiddleContainerBinding.bind on the view found above;
      // this method has no catch, so any exception from that call leaves bind as it is.
      VwVideoMiddleContainerBinding binding_liveMidContainer = VwVideoMiddleContainerBinding.bind(liveMidContainer);

      id = R.id.live_top_container;
      View liveTopContainer = rootView.findViewById(id);
      if (liveTopContainer == null) {
        break missingId;
      }
      // VwLiveTopContainerBinding.bind casts this view to LinearLayout, so the top section's root
      // must be one.
      VwLiveTopContainerBinding binding_liveTopContainer = VwLiveTopContainerBinding.bind(liveTopContainer);

      // thumb is checked last, so it is reported missing only when every view and nested binding
      // before it succeeded.
      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout here and was cast earlier for controllerContainer; both
      // references are the same view.
      return new VwLiveVideoViewBinding((FrameLayout) rootView, bottomProgressbar,
          controllerContainer, libExoVideoPlayerControllerMask, libExoVideoPlayerMask,
          binding_liveBottomContainer, binding_liveMidContainer, binding_liveTopContainer, thumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

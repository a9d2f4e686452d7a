/*
 * Binds the video news-detail layout, whose root is a NewsDetailFragmentLinearLayout. It holds a
 * NormalVideoView player, a player mask, a back view, a FrameLayout and a TextView. inflate builds
 * the tree and passes its root to bind. bind resolves five ids in order and reuses the root itself
 * as the root field. It then either constructs the binding or throws a NullPointerException naming
 * the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.NewsDetailFragmentLinearLayout;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.NormalVideoView;

import com.bingtuan.android.app.R;

public final class FragVideoNewsDetailBinding implements ViewBinding {
  @NonNull
  private final NewsDetailFragmentLinearLayout rootView;

  @NonNull
  public final FrameLayout confirmContainer;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View playerMask;

  /**
   * Same object as rootView, exposed publicly with its own type; rootView is reached through
   * getRoot.
   */
  @NonNull
  public final NewsDetailFragmentLinearLayout root;

  @NonNull
  public final TextView videoConfirmOkBtn;

  @NonNull
  public final View videoDetailBack;

  @NonNull
  public final NormalVideoView videoPlayer;

  private FragVideoNewsDetailBinding(@NonNull NewsDetailFragmentLinearLayout rootView,
      @NonNull FrameLayout confirmContainer, @NonNull View playerMask,
      @NonNull NewsDetailFragmentLinearLayout root, @NonNull TextView videoConfirmOkBtn,
      @NonNull View videoDetailBack, @NonNull NormalVideoView videoPlayer) {
    this.rootView = rootView;
    this.confirmContainer = confirmContainer;
    this.playerMask = playerMask;
    this.root = root;
    this.videoConfirmOkBtn = videoConfirmOkBtn;
    this.videoDetailBack = videoDetailBack;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public NewsDetailFragmentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVideoNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVideoNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout root rather than the parent. When attaching
    // is requested, addView does it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.frag_video_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoNewsDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is updated before every lookup, so a break leaves the failing id for the message below.
    // If playerMask and videoPlayer are both absent, playerMask is reported.
    missingId: {
      id = R.id.confirm_container;
      FrameLayout confirmContainer = rootView.findViewById(id);
      if (confirmContainer == null) {
        break missingId;
      }

      id = R.id.player_mask;
      View playerMask = rootView.findViewById(id);
      if (playerMask == null) {
        break missingId;
      }

      // Not looked up, so it cannot trigger the missing-view path. A root of another class throws
      // ClassCastException here, after confirmContainer and playerMask were found.
      NewsDetailFragmentLinearLayout root = (NewsDetailFragmentLinearLayout) rootView;

      id = R.id.video_confirm_ok_btn;
      TextView videoConfirmOkBtn = rootView.findViewById(id);
      if (videoConfirmOkBtn == null) {
        break missingId;
      }

      id = R.id.video_detail_back;
      View videoDetailBack = rootView.findViewById(id);
      if (videoDetailBack == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      NormalVideoView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new FragVideoNewsDetailBinding((NewsDetailFragmentLinearLayout) rootView,
          confirmContainer, playerMask, root, videoConfirmOkBtn, videoDetailBack, videoPlayer);
    }
    // Only reached through a break; converts the remembered int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

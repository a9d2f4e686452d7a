/*
 * Binds the video-broadcast layout: a RelativeLayout root with a comment bar, a FrameLayout
 * container, a subscribe view and an RtmpVideoView. inflate creates the tree and forwards its root
 * to bind. bind checks the four ids in order and either returns the binding or throws, naming the
 * first one absent. The container id is resolved from a different R class than the rest.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.CommentBottomBar;
import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.RtmpVideoView;

import com.bingtuan.android.app.R;

public final class FragVideoBroadcastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommentBottomBar bottomBar;

  /**
   * Found through an id constant from another R class; see the lookup in bind.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LiveSubscribeView subscribeView;

  @NonNull
  public final RtmpVideoView videoView;

  private FragVideoBroadcastBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentBottomBar bottomBar, @NonNull FrameLayout container,
      @NonNull LiveSubscribeView subscribeView, @NonNull RtmpVideoView videoView) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.container = container;
    this.subscribeView = subscribeView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVideoBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes stay unapplied until the caller
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVideoBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the returned view is the layout root that bind needs.
    // addView below attaches it on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.frag_video_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoBroadcastBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each id is stored before its lookup, so after a break the exception below can name it. If
    // subscribeView and videoView are both missing, subscribeView is reported.
    missingId: {
      id = R.id.bottom_bar;
      CommentBottomBar bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      // container uses an id from cn.pelnevik.lib.record.R, not the app's R. The layout must use
      // that library id for the lookup to succeed.
      id = cn.pelnevik.lib.record.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.subscribe_view;
      LiveSubscribeView subscribeView = rootView.findViewById(id);
      if (subscribeView == null) {
        break missingId;
      }

      id = R.id.videoView;
      RtmpVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast is unchecked; a root of another type throws ClassCastException here.
      return new FragVideoBroadcastBinding((RelativeLayout) rootView, bottomBar, container,
          subscribeView, videoView);
    }
    // Only reached through a break; turns the remembered id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

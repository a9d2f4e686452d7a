/*
 * Wraps an inflated video play layout and resolves its six child views into final fields once, so
 * callers skip repeated lookups. inflate builds the view tree and hands it to bind, and bind can
 * also be used on a tree inflated elsewhere. bind either returns a binding with every field set or
 * throws on the first view it cannot find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.record.R;
import cn.pelnevik.www.covermedia.ui.view.VideoBtnsViews;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.RtmpVideoView;

/**
 * Holds the views of the video play layout; the container id comes from cn.pelnevik.lib.record.R
 * while every other id comes from com.bingtuan.android.app.R.
 */
public final class FragmentVideoPlayBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  private final RelativeLayout rootView;

  public final LinearLayout container;

  public final View itemMask;

  public final VideoBtnsViews videoBtns;

  public final LinearLayout videoListTitleContainer;

  public final RtmpVideoView videoPlayer;

  public final TextView videoTitleTv;

  private FragmentVideoPlayBinding(RelativeLayout rootView, LinearLayout container,
      View itemMask, VideoBtnsViews videoBtns, LinearLayout videoListTitleContainer,
      RtmpVideoView videoPlayer, TextView videoTitleTv) {
    this.rootView = rootView;
    this.container = container;
    this.itemMask = itemMask;
    this.videoBtns = videoBtns;
    this.videoListTitleContainer = videoListTitleContainer;
    this.videoPlayer = videoPlayer;
    this.videoTitleTv = videoTitleTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoPlayBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentVideoPlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root's layout params are resolved
    // against parent, and attaching is left to addView below, so a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(com.bingtuan.android.app.R.layout.fragment_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoPlayBinding bind(View rootView) {
    // Holds the id being looked up, so after a break it names the first missing view.
    int id;
    // A failed lookup breaks out of this block, which skips the constructor; the views after it
    // are not searched.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.item_mask;
      View itemMask = rootView.findViewById(com.bingtuan.android.app.R.id.item_mask);
      if (itemMask == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.video_btns;
      VideoBtnsViews videoBtns = rootView.findViewById(com.bingtuan.android.app.R.id.video_btns);
      if (videoBtns == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.video_list_title_container;
      LinearLayout videoListTitleContainer = rootView.findViewById(com.bingtuan.android.app.R.id.video_list_title_container);
      if (videoListTitleContainer == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.video_player;
      RtmpVideoView videoPlayer = rootView.findViewById(com.bingtuan.android.app.R.id.video_player);
      if (videoPlayer == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.video_title_tv;
      TextView videoTitleTv = rootView.findViewById(com.bingtuan.android.app.R.id.video_title_tv);
      if (videoTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this line is reached only
      // when all six views were found.
      return new FragmentVideoPlayBinding((RelativeLayout) rootView, container, itemMask, videoBtns,
          videoListTitleContainer, videoPlayer, videoTitleTv);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

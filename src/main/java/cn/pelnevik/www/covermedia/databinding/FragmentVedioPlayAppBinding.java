/*
 * Binds the fragment_vedio_play_app layout: a RelativeLayout root holding an ImageView and a
 * VideoPlayView. inflate creates the layout and hands it to bind. bind looks up iv_close and then
 * video_play_view, and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.business.common.mediapick.ui.VideoPlayView;

import com.bingtuan.android.app.R;

public final class FragmentVedioPlayAppBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivClose;

  public final VideoPlayView videoPlayView;

  private FragmentVedioPlayAppBinding(RelativeLayout rootView, ImageView ivClose,
      VideoPlayView videoPlayView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.videoPlayView = videoPlayView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentVedioPlayAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVedioPlayAppBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vedio_play_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVedioPlayAppBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_close is checked first, so when both views are missing the message names iv_close.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.video_play_view;
      VideoPlayView videoPlayView = rootView.findViewById(id);
      if (videoPlayView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after both lookups, so a root of the wrong type shows up as
      // ClassCastException only when both children exist.
      return new FragmentVedioPlayAppBinding((RelativeLayout) rootView, ivClose, videoPlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dynamic_item_video layout: a RelativeLayout root holding a play icon, a
 * BigSingleImageView and a time label. inflate inflates the tree detached, attaches it by hand if
 * asked, then calls bind. bind resolves iv_play, iv_video and video_time_tv in that order and
 * throws on the first absent one, naming it.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.bingtuan.android.app.R;

public final class DynamicItemVideoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivPlay;

  public final BigSingleImageView ivVideo;

  /**
   * Alias of rootView; it is taken from the root, not found by id.
   */
  public final RelativeLayout rlVideo;

  public final TextView videoTimeTv;

  private DynamicItemVideoBinding(RelativeLayout rootView, ImageView ivPlay,
      BigSingleImageView ivVideo, RelativeLayout rlVideo, TextView videoTimeTv) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.rlVideo = rlVideo;
    this.videoTimeTv = videoTimeTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DynamicItemVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DynamicItemVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DynamicItemVideoBinding bind(View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the error path below reports the id that failed.
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video;
      BigSingleImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      // This step sets no id because it cannot break; a root of another type throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout rlVideo = (RelativeLayout) rootView;

      id = R.id.video_time_tv;
      TextView videoTimeTv = rootView.findViewById(id);
      if (videoTimeTv == null) {
        break missingId;
      }

      return new DynamicItemVideoBinding((RelativeLayout) rootView, ivPlay, ivVideo, rlVideo,
          videoTimeTv);
    }
    // Only reached by a break; getResourceName gives the full package:type/name form of the
    // failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

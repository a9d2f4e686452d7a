/*
 * Binds the view_dynamic_video_image layout: a RelativeLayout root holding a BigSingleImageView, a
 * play ImageView and a time TextView. Instances come from inflate or from passing an already
 * inflated root to bind. bind resolves the children in a fixed order and throws at the first id it
 * cannot find. The root is exposed twice, through getRoot and as rlVideo, and both refer to the
 * same view object.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.bingtuan.android.app.R;

public final class ViewDynamicVideoImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BigSingleImageView ivDynamicVideoImage;

  @NonNull
  public final ImageView ivDynamicVideoPlay;

  /**
   * Holds the same object as rootView, because bind assigns it from the root itself rather than
   * through a lookup.
   */
  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvDynamicVideoTime;

  private ViewDynamicVideoImageBinding(@NonNull RelativeLayout rootView,
      @NonNull BigSingleImageView ivDynamicVideoImage, @NonNull ImageView ivDynamicVideoPlay,
      @NonNull RelativeLayout rlVideo, @NonNull TextView tvDynamicVideoTime) {
    this.rootView = rootView;
    this.ivDynamicVideoImage = ivDynamicVideoImage;
    this.ivDynamicVideoPlay = ivDynamicVideoPlay;
    this.rlVideo = rlVideo;
    this.tvDynamicVideoTime = tvDynamicVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicVideoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are built for the root and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicVideoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dynamic_video_image, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicVideoImageBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.iv_dynamic_video_image;
      BigSingleImageView ivDynamicVideoImage = rootView.findViewById(id);
      if (ivDynamicVideoImage == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_video_play;
      ImageView ivDynamicVideoPlay = rootView.findViewById(id);
      if (ivDynamicVideoPlay == null) {
        break missingId;
      }

      // The root is taken by cast instead of findViewById, so rlVideo can never trigger the
      // missing-view error, and id keeps the previous value until the next assignment.
      RelativeLayout rlVideo = (RelativeLayout) rootView;

      id = R.id.tv_dynamic_video_time;
      TextView tvDynamicVideoTime = rootView.findViewById(id);
      if (tvDynamicVideoTime == null) {
        break missingId;
      }

      // rootView and rlVideo go in as the same object; a RelativeLayout root is required here, or
      // the cast throws ClassCastException.
      return new ViewDynamicVideoImageBinding((RelativeLayout) rootView, ivDynamicVideoImage,
          ivDynamicVideoPlay, rlVideo, tvDynamicVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the video detail item layout, a FrameLayout root that wraps one DetailVideoView. inflate
 * goes through bind, which requires the detail_video_view id and throws a NullPointerException
 * carrying its resource name when that view is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.media.exo.DetailVideoView;

import com.bingtuan.android.app.R;

public final class VwItemVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child exposed. bind fails unless the view under this id is a DetailVideoView.
   */
  @NonNull
  public final DetailVideoView detailVideoView;

  private VwItemVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull DetailVideoView detailVideoView) {
    this.rootView = rootView;
    this.detailVideoView = detailVideoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.vw_item_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwItemVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one lookup, a break can only leave detail_video_view in id.
    missingId: {
      id = R.id.detail_video_view;
      DetailVideoView detailVideoView = rootView.findViewById(id);
      if (detailVideoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new VwItemVideoDetailBinding((FrameLayout) rootView, detailVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

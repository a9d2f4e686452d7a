/*
 * Binds the video detail layout, a FrameLayout root holding a single CoverViewPager. Inflate
 * builds the tree from R.layout.activity_video_detail and calls bind. bind finds the pager by
 * R.id.video_view_pager and throws NullPointerException naming that id if the pager is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;

import com.bingtuan.android.app.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoverViewPager videoViewPager;

  private ActivityVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CoverViewPager videoViewPager) {
    this.rootView = rootView;
    this.videoViewPager = videoViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a given parent supplies the layout params. Attaching is done only on
    // request, with a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.video_view_pager;
      CoverViewPager videoViewPager = rootView.findViewById(id);
      if (videoViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ActivityVideoDetailBinding((FrameLayout) rootView, videoViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the recommendation player top bar, a FrameLayout root holding a back icon and a title
 * text, using the same two IDs as the normal top bar but the vw_recommend_player_top_bar layout.
 * inflate creates the view and passes it to bind, which resolves both children and throws naming
 * the first missing one.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwRecommendPlayerTopBarBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView libExoVideoPlayerVideoBack;

  public final TextView normalVideoTitleTv;

  private VwRecommendPlayerTopBarBinding(FrameLayout rootView,
      ImageView libExoVideoPlayerVideoBack, TextView normalVideoTitleTv) {
    this.rootView = rootView;
    this.libExoVideoPlayerVideoBack = libExoVideoPlayerVideoBack;
    this.normalVideoTitleTv = normalVideoTitleTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static VwRecommendPlayerTopBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VwRecommendPlayerTopBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A detached inflate followed by a manual addView keeps the returned binding pointing at the
    // bar's root, not at the parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.vw_recommend_player_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VwRecommendPlayerTopBarBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.lib_exo_video_player_video_back;
      ImageView libExoVideoPlayerVideoBack = (ImageView) rootView.findViewById(id);
      if (libExoVideoPlayerVideoBack == null) {
        break missingId;
      }

      id = R.id.normal_video_title_tv;
      TextView normalVideoTitleTv = (TextView) rootView.findViewById(id);
      if (normalVideoTitleTv == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; a root that is not a FrameLayout fails this cast
      // with ClassCastException.
      return new VwRecommendPlayerTopBarBinding((FrameLayout) rootView, libExoVideoPlayerVideoBack,
          normalVideoTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

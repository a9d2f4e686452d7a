/*
 * Binds the fragment_video_detail_list layout: a FrameLayout root with an ImageView, a
 * SuperRecyclerView and a VideoGuideView. inflate builds the layout and passes its root to bind.
 * bind looks up video_detail_back_btn, video_detail_list and video_guide_view in that order. It
 * builds the binding only when all three are found, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.VideoGuideView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class FragmentVideoDetailListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView videoDetailBackBtn;

  public final SuperRecyclerView videoDetailList;

  /**
   * Required like the other two views: a layout variant without video_guide_view makes bind throw
   * even when the list and the button exist.
   */
  public final VideoGuideView videoGuideView;

  private FragmentVideoDetailListBinding(FrameLayout rootView, ImageView videoDetailBackBtn,
      SuperRecyclerView videoDetailList, VideoGuideView videoGuideView) {
    this.rootView = rootView;
    this.videoDetailBackBtn = videoDetailBackBtn;
    this.videoDetailList = videoDetailList;
    this.videoGuideView = videoGuideView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoDetailListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added only after inflation,
   * so bind always receives the layout root.
   */
  public static FragmentVideoDetailListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoDetailListBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.video_detail_back_btn;
      ImageView videoDetailBackBtn = rootView.findViewById(id);
      if (videoDetailBackBtn == null) {
        break missingId;
      }

      id = R.id.video_detail_list;
      SuperRecyclerView videoDetailList = rootView.findViewById(id);
      if (videoDetailList == null) {
        break missingId;
      }

      id = R.id.video_guide_view;
      VideoGuideView videoGuideView = rootView.findViewById(id);
      if (videoGuideView == null) {
        break missingId;
      }

      return new FragmentVideoDetailListBinding((FrameLayout) rootView, videoDetailBackBtn,
          videoDetailList, videoGuideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the small-video layout: a LinearLayout root with one SuperRecyclerView, which bind looks
 * up once and keeps in a final field. Both inflate overloads end in bind, so either a returned
 * binding holds a non-null list view or an exception has been thrown.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class FragmentVideoSmallBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SuperRecyclerView recycleViewSmallVideo;

  private FragmentVideoSmallBinding(LinearLayout rootView,
      SuperRecyclerView recycleViewSmallVideo) {
    this.rootView = rootView;
    this.recycleViewSmallVideo = recycleViewSmallVideo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  public static FragmentVideoSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVideoSmallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoSmallBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_view_small_video;
      // Only this one id is required; when it is absent, the throw below reports
      // recycle_view_small_video.
      SuperRecyclerView recycleViewSmallVideo = rootView.findViewById(R.id.recycle_view_small_video);
      if (recycleViewSmallVideo == null) {
        break missingId;
      }

      return new FragmentVideoSmallBinding((LinearLayout) rootView, recycleViewSmallVideo);
    }
    // The id passed here is always the one just searched, and it is resolved through the root's
    // own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the recommended-videos layout, whose LinearLayout root holds a single SuperRecyclerView.
 * inflate creates the tree and passes it to bind. bind checks for that one view and throws if it
 * is absent, so recycleViewRecommended is never null on a returned binding.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class FragmentVideoRecommendedBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SuperRecyclerView recycleViewRecommended;

  private FragmentVideoRecommendedBinding(LinearLayout rootView,
      SuperRecyclerView recycleViewRecommended) {
    this.rootView = rootView;
    this.recycleViewRecommended = recycleViewRecommended;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoRecommendedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVideoRecommendedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach set to false keeps the parent's layout params but
    // leaves attaching to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoRecommendedBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_view_recommended;
      // findViewById also matches rootView itself if the root carries this id.
      SuperRecyclerView recycleViewRecommended = rootView.findViewById(R.id.recycle_view_recommended);
      if (recycleViewRecommended == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentVideoRecommendedBinding((LinearLayout) rootView, recycleViewRecommended);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

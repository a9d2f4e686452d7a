/*
 * Binds the list_item_news_skeleton_child_content_layout tree: a ConstraintLayout root and one
 * CardView looked up under the same skeleton_view_banner id the banner binding uses. Each inflate
 * overload passes its new root to bind, which returns the binding or throws a NullPointerException
 * with the resource name of the absent id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ListItemNewsSkeletonChildContentLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView skeletonViewBanner;

  private ListItemNewsSkeletonChildContentLayoutBinding(ConstraintLayout rootView,
      CardView skeletonViewBanner) {
    this.rootView = rootView;
    this.skeletonViewBanner = skeletonViewBanner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemNewsSkeletonChildContentLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemNewsSkeletonChildContentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching lets the root get parent-derived layout params; the
    // explicit addView runs only on request and fails if parent is null.
    View root = inflater.inflate(R.layout.list_item_news_skeleton_child_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemNewsSkeletonChildContentLayoutBinding bind(View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.skeleton_view_banner;
      CardView skeletonViewBanner = rootView.findViewById(id);
      if (skeletonViewBanner == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type, even when the
      // CardView was found.
      return new ListItemNewsSkeletonChildContentLayoutBinding((ConstraintLayout) rootView, skeletonViewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_item_news_skeleton_child_banner_layout tree, a ConstraintLayout root with one
 * CardView found under the skeleton_view_banner id. Inflating and binding an existing view both
 * finish in bind, which either returns the binding or throws naming the missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ListItemNewsSkeletonChildBannerLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView skeletonViewBanner;

  private ListItemNewsSkeletonChildBannerLayoutBinding(ConstraintLayout rootView,
      CardView skeletonViewBanner) {
    this.rootView = rootView;
    this.skeletonViewBanner = skeletonViewBanner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemNewsSkeletonChildBannerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemNewsSkeletonChildBannerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view joins parent via addView below, and only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_news_skeleton_child_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemNewsSkeletonChildBannerLayoutBinding bind(View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.skeleton_view_banner;
      CardView skeletonViewBanner = rootView.findViewById(id);
      if (skeletonViewBanner == null) {
        break missingId;
      }

      // Reached only after the CardView lookup succeeds; the cast throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new ListItemNewsSkeletonChildBannerLayoutBinding((ConstraintLayout) rootView, skeletonViewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

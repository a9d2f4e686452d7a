/*
 * Binds the list_item_news_skeleton_child_tab_layout tree: a ConstraintLayout root with one
 * CardView under the skeleton_view_banner id. Both inflate overloads delegate to bind, which
 * returns the binding when that view exists and otherwise throws a NullPointerException carrying
 * its resource name.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ListItemNewsSkeletonChildTabLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView skeletonViewBanner;

  private ListItemNewsSkeletonChildTabLayoutBinding(ConstraintLayout rootView,
      CardView skeletonViewBanner) {
    this.rootView = rootView;
    this.skeletonViewBanner = skeletonViewBanner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemNewsSkeletonChildTabLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemNewsSkeletonChildTabLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching yields layout params from parent; addView below
    // attaches only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_news_skeleton_child_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemNewsSkeletonChildTabLayoutBinding bind(View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.skeleton_view_banner;
      CardView skeletonViewBanner = rootView.findViewById(id);
      if (skeletonViewBanner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // the lookup has succeeded.
      return new ListItemNewsSkeletonChildTabLayoutBinding((ConstraintLayout) rootView, skeletonViewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

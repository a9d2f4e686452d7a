/*
 * Binds the list_item_news_skeleton_child_grid_list_layout tree: a ConstraintLayout root and three
 * CardViews looked up by id. Either inflate overload hands its root to bind, which resolves
 * skeleton_view_1, skeleton_view_2 and skeleton_view_3 in that order and returns a binding or
 * throws naming the first absent id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ListItemNewsSkeletonChildGridListLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView skeletonView1;

  public final CardView skeletonView2;

  public final CardView skeletonView3;

  private ListItemNewsSkeletonChildGridListLayoutBinding(ConstraintLayout rootView,
      CardView skeletonView1, CardView skeletonView2, CardView skeletonView3) {
    this.rootView = rootView;
    this.skeletonView1 = skeletonView1;
    this.skeletonView2 = skeletonView2;
    this.skeletonView3 = skeletonView3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemNewsSkeletonChildGridListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemNewsSkeletonChildGridListLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent serves only to build layout params for the root; attaching is left to the addView
    // call below, run only when attachToParent is true and failing on a null parent.
    View root = inflater.inflate(R.layout.list_item_news_skeleton_child_grid_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemNewsSkeletonChildGridListLayoutBinding bind(View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Because id is reassigned before each lookup, a break always leaves it at the failing id; for
    // example, if only skeleton_view_3 is missing, the first two CardViews are found and the
    // message names skeleton_view_3.
    missingId: {
      id = R.id.skeleton_view_1;
      CardView skeletonView1 = rootView.findViewById(id);
      if (skeletonView1 == null) {
        break missingId;
      }

      id = R.id.skeleton_view_2;
      CardView skeletonView2 = rootView.findViewById(id);
      if (skeletonView2 == null) {
        break missingId;
      }

      id = R.id.skeleton_view_3;
      CardView skeletonView3 = rootView.findViewById(id);
      if (skeletonView3 == null) {
        break missingId;
      }

      // Reached only with all three CardViews in hand; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new ListItemNewsSkeletonChildGridListLayoutBinding((ConstraintLayout) rootView,
          skeletonView1, skeletonView2, skeletonView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

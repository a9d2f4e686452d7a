/*
 * Binds the velsator_fragment_refresh_recyclerview layout: an EmptyMessageView, a RecyclerView and
 * a SwipeRefreshLayout under a ConstraintLayout root. inflate builds the tree from the layout and
 * hands it to bind. bind fetches each required ID and throws NullPointerException naming the first
 * one that is absent. The binding only holds references, and the views keep their own state.
 */
package cn.pelnevik.module.velsator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import velsator.module.generated.res.VelsatorIdRes;
import velsator.module.generated.res.VelsatorLayoutRes;

import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

public final class VelsatorFragmentRefreshRecyclerviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EmptyMessageView velsatorEmptyView;

  public final RecyclerView velsatorRecyclerView;

  public final SwipeRefreshLayout velsatorSwipeLayout;

  private VelsatorFragmentRefreshRecyclerviewBinding(ConstraintLayout rootView,
      EmptyMessageView velsatorEmptyView,
      RecyclerView velsatorRecyclerView,
      SwipeRefreshLayout velsatorSwipeLayout) {
    this.rootView = rootView;
    this.velsatorEmptyView = velsatorEmptyView;
    this.velsatorRecyclerView = velsatorRecyclerView;
    this.velsatorSwipeLayout = velsatorSwipeLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VelsatorFragmentRefreshRecyclerviewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VelsatorFragmentRefreshRecyclerviewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching, when requested, is done
    // separately below so that the returned view is the layout root.
    View root = inflater.inflate(VelsatorLayoutRes.velsator_fragment_refresh_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search the whole subtree of rootView, so the RecyclerView is found whether or not
   * it sits inside the SwipeRefreshLayout.
   */
  public static VelsatorFragmentRefreshRecyclerviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = VelsatorIdRes.velsator_empty_view;
      EmptyMessageView velsatorEmptyView = rootView.findViewById(id);
      if (velsatorEmptyView == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_recycler_view;
      RecyclerView velsatorRecyclerView = rootView.findViewById(id);
      if (velsatorRecyclerView == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_swipe_layout;
      SwipeRefreshLayout velsatorSwipeLayout = rootView.findViewById(id);
      if (velsatorSwipeLayout == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException once all three
      // children were found.
      return new VelsatorFragmentRefreshRecyclerviewBinding((ConstraintLayout) rootView,
          velsatorEmptyView, velsatorRecyclerView, velsatorSwipeLayout);
    }
    // Example: with the empty view and RecyclerView present but no velsator_swipe_layout, id ends
    // on that ID and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

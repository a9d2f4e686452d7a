/*
 * Binds the layout_pager_recycler_view layout: a ConstraintLayout root with two required
 * RecyclerViews, rvIndicator and rvPage. inflate builds the tree, optionally adds it to a parent,
 * and passes it to bind. bind looks up both children by IdResources id and throws a
 * NullPointerException naming the first one missing.
 */
package cn.pelnevik.lib.third.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cover.app.third.res.IdResources;

import app.config.LayoutIds;

@SuppressWarnings("all")
public final class LayoutPagerRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final RecyclerView rvPage;

  private LayoutPagerRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvIndicator, @NonNull RecyclerView rvPage) {
    this.rootView = rootView;
    this.rvIndicator = rvIndicator;
    this.rvPage = rvPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagerRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagerRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so adding to parent happens only below and only on request; parent
    // must then be non-null.
    View root = inflater.inflate(LayoutIds.layout_pager_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagerRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // rv_indicator is checked before rv_page; id is set ahead of each lookup, so the throw after
    // the block names the one that failed.
    missingId: {
      id = IdResources.rv_indicator;
      RecyclerView rvIndicator = rootView.findViewById(id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = IdResources.rv_page;
      RecyclerView rvPage = rootView.findViewById(id);
      if (rvPage == null) {
        break missingId;
      }

      // Reached only with both RecyclerViews found; the root must be a ConstraintLayout for the
      // cast.
      return new LayoutPagerRecyclerViewBinding((ConstraintLayout) rootView, rvIndicator, rvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_pager_recycler layout: a ConstraintLayout root with one required RecyclerView,
 * rvOption. inflate builds the tree, optionally adds it to a parent, and passes it to bind. bind
 * throws a NullPointerException naming rv_option when that view is absent.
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
public final class LayoutPagerRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOption;

  private LayoutPagerRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOption) {
    this.rootView = rootView;
    this.rvOption = rvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagerRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root joins parent only through the addView below; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_pager_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagerRecyclerBinding bind(@NonNull View rootView) {
    // With a single child no labeled block is needed. The check runs before the root cast, so a
    // missing rv_option reports as a NullPointerException even if the root type is also wrong.
    int id = IdResources.rv_option;
    RecyclerView rvOption = rootView.findViewById(id);
    if (rvOption == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutPagerRecyclerBinding((ConstraintLayout) rootView, rvOption);
  }
}

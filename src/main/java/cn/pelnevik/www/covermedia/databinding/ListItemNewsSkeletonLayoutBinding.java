/*
 * Binds list_item_news_skeleton_layout, whose root is itself a SkeletonView; the binding exposes
 * that root twice, through getRoot and through the skeletonView field, so both name the same
 * object.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.SkeletonView;

import com.bingtuan.android.app.R;

import java.util.Objects;

public final class ListItemNewsSkeletonLayoutBinding implements ViewBinding {
  private final SkeletonView rootView;

  public final SkeletonView skeletonView;

  private ListItemNewsSkeletonLayoutBinding(SkeletonView rootView, SkeletonView skeletonView) {
    this.rootView = rootView;
    this.skeletonView = skeletonView;
  }

  @Override
  public SkeletonView getRoot() {
    return rootView;
  }

  public static ListItemNewsSkeletonLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemNewsSkeletonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent is consulted only for layout params; the explicit addView attaches the root when
    // asked and fails if parent is null.
    View root = inflater.inflate(R.layout.list_item_news_skeleton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemNewsSkeletonLayoutBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No lookup by id is made; the root is cast directly, throwing ClassCastException if it is not
    // a SkeletonView.
    SkeletonView skeletonView = (SkeletonView) rootView;

    return new ListItemNewsSkeletonLayoutBinding((SkeletonView) rootView, skeletonView);
  }
}

/*
 * Gives typed access to the root FrameLayout of list_item_news_default_layout; no child views are
 * referenced, so binding just checks the root for null and casts it.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

import java.util.Objects;

public final class ListItemNewsDefaultLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ListItemNewsDefaultLayoutBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ListItemNewsDefaultLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemNewsDefaultLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent only lends layout params; attaching is done below with addView, and a null parent
    // there fails when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_news_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemNewsDefaultLayoutBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the given view is not a FrameLayout.
    return new ListItemNewsDefaultLayoutBinding((FrameLayout) rootView);
  }
}

/*
 * Binds a RelativeLayout-rooted list screen: a hint box with its text, an empty-message view, a
 * refresh wrapper and a recycler view. The inflate overloads create the root and hand it to bind,
 * which resolves all five children or fails with the resource name of the first one absent.
 * Callers reach the children through the public final fields and the root through getRoot.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.www.covermedia.ui.view.NoAutoScrollRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

public final class SuperRecyclerViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout boxHint;

  public final EmptyMessageView emptyView;

  public final NoAutoScrollRecyclerView recyclerView;

  public final SwipeRefreshLayout swipeLayout;

  public final TextView textViewHint;

  private SuperRecyclerViewBinding(RelativeLayout rootView, LinearLayout boxHint,
      EmptyMessageView emptyView, NoAutoScrollRecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout, TextView textViewHint) {
    this.rootView = rootView;
    this.boxHint = boxHint;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.textViewHint = textViewHint;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SuperRecyclerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SuperRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the new root itself; the parent only provides layout
    // parameters until addView runs.
    View root = inflater.inflate(LayoutIds.super_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuperRecyclerViewBinding bind(View rootView) {
    int id;
    // The five children are checked in a fixed order: box_hint, empty_view, recycler_view,
    // swipe_layout, text_view_hint. The first absent one ends the search, so any later children
    // are not looked up and the error reports only that one.
    missingId: {
      id = ViewIds.box_hint;
      LinearLayout boxHint = rootView.findViewById(id);
      if (boxHint == null) {
        break missingId;
      }

      id = ViewIds.empty_view;
      EmptyMessageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      NoAutoScrollRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = ViewIds.text_view_hint;
      TextView textViewHint = rootView.findViewById(id);
      if (textViewHint == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new SuperRecyclerViewBinding((RelativeLayout) rootView, boxHint, emptyView,
          recyclerView, swipeLayout, textViewHint);
    }
    // id is whichever ID was being searched at the break, so getResourceName turns that number
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

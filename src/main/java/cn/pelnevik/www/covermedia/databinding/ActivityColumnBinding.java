/*
 * Binds the activity_column layout: a LinearLayout root containing a SuperRecyclerView and a
 * CoverToolBarLayout. bind performs one id lookup per child, stops at the first miss and throws
 * with its resource name, and otherwise returns a holder with immutable references; the inflate
 * overloads only create the tree and call bind.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class ActivityColumnBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SuperRecyclerView superRecyclerView;

  public final CoverToolBarLayout titleBar;

  private ActivityColumnBinding(LinearLayout rootView, SuperRecyclerView superRecyclerView,
      CoverToolBarLayout titleBar) {
    this.rootView = rootView;
    this.superRecyclerView = superRecyclerView;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityColumnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityColumnBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false the returned binding's root has no parent yet, and the caller is
    // expected to place getRoot somewhere.
    View root = inflater.inflate(R.layout.activity_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityColumnBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in the order superRecyclerView then title_bar, which decides which id the
      // error reports when both are absent.
      id = R.id.superRecyclerView;
      SuperRecyclerView superRecyclerView = rootView.findViewById(id);
      if (superRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CoverToolBarLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Both children are non-null here; the root must be a LinearLayout for the cast to succeed.
      return new ActivityColumnBinding((LinearLayout) rootView, superRecyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

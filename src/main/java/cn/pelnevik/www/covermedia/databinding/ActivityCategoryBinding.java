/*
 * Holds typed references to the list and toolbar of the activity_category layout, found once by id
 * under a LinearLayout root. Callers either inflate the layout through this class or hand an
 * existing root to bind; both paths return the same kind of holder, and getRoot gives the view to
 * install as content.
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

public final class ActivityCategoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SuperRecyclerView list;

  public final CoverToolBarLayout toolbar;

  private ActivityCategoryBinding(LinearLayout rootView, SuperRecyclerView list,
      CoverToolBarLayout toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the parent's layout params on the
    // root; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCategoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      SuperRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a root of another type throws
      // ClassCastException here, after both children were already found.
      return new ActivityCategoryBinding((LinearLayout) rootView, list, toolbar);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/entry form so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

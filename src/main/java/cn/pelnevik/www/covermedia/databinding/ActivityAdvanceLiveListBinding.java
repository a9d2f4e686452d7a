/*
 * Wraps the activity_advance_live_list layout. inflate builds the view tree and hands it to bind,
 * which looks up the list view and keeps it alongside the LinearLayout root. Callers use getRoot
 * for the content view and the public field to reach the list directly.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class ActivityAdvanceLiveListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SuperRecyclerView list;

  private ActivityAdvanceLiveListBinding(LinearLayout rootView, SuperRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAdvanceLiveListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAdvanceLiveListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies layout params here, because attaching is deferred; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_advance_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAdvanceLiveListBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.list;
      SuperRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      return new ActivityAdvanceLiveListBinding((LinearLayout) rootView, list);
    }
    // Reached only through the break, with id still holding R.id.list, so the message names that
    // entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the window_cloud_help_choose_haoti layout: its LinearLayout root and the RecyclerView with
 * id rv_cloud_help_category, exposed as rvVelsaTorCategory. inflate passes the new tree to bind,
 * which throws a NullPointerException naming that id if the RecyclerView is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class WindowVelsaTorChooseHaotiBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvVelsaTorCategory;

  private WindowVelsaTorChooseHaotiBinding(LinearLayout rootView,
      RecyclerView rvVelsaTorCategory) {
    this.rootView = rootView;
    this.rvVelsaTorCategory = rvVelsaTorCategory;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WindowVelsaTorChooseHaotiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WindowVelsaTorChooseHaotiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.window_cloud_help_choose_haoti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WindowVelsaTorChooseHaotiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_cloud_help_category;
      RecyclerView rvVelsaTorCategory = (RecyclerView) rootView.findViewById(id);
      if (rvVelsaTorCategory == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new WindowVelsaTorChooseHaotiBinding((LinearLayout) rootView, rvVelsaTorCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

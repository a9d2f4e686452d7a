/*
 * Binds the fragment_dynamic_list layout, a LinearLayout root holding one SuperRecyclerView, so
 * callers get both without calling findViewById. inflate creates the tree and calls bind, and bind
 * returns an instance only when the list view is found.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class FragmentDynamicListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SuperRecyclerView superRecyclerView;

  /**
   * Used only by bind after the lookup has succeeded, so superRecyclerView is never null.
   */
  private FragmentDynamicListBinding(LinearLayout rootView, SuperRecyclerView superRecyclerView) {
    this.rootView = rootView;
    this.superRecyclerView = superRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDynamicListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDynamicListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies LayoutParams even when the view is not attached. Attaching happens below
    // only if requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDynamicListBinding bind(View rootView) {
    // Looks up the required view; if it is missing, it is reported by resource name.
    int id;
    missingId: {
      id = R.id.superRecyclerView;
      SuperRecyclerView superRecyclerView = rootView.findViewById(id);
      if (superRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDynamicListBinding((LinearLayout) rootView, superRecyclerView);
    }
    // Reached only when the lookup failed; id still holds superRecyclerView, whose resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

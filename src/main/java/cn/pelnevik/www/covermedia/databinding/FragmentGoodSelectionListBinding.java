/*
 * Binds the fragment_good_selection_list layout: a LinearLayout root containing the
 * SuperRecyclerView with id superRecyclerView. inflate creates the tree and calls bind. bind
 * either returns an instance holding both views or throws a NullPointerException naming the
 * missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class FragmentGoodSelectionListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SuperRecyclerView superRecyclerView;

  /**
   * Private so that bind, which has checked the lookup, is the only way to build an instance.
   */
  private FragmentGoodSelectionListBinding(LinearLayout rootView,
      SuperRecyclerView superRecyclerView) {
    this.rootView = rootView;
    this.superRecyclerView = superRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentGoodSelectionListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGoodSelectionListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflating; a null parent then
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_good_selection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGoodSelectionListBinding bind(View rootView) {
    // Looks up the required view; if it is missing, it is reported by resource name.
    int id;
    missingId: {
      id = R.id.superRecyclerView;
      SuperRecyclerView superRecyclerView = rootView.findViewById(id);
      if (superRecyclerView == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be that type.
      return new FragmentGoodSelectionListBinding((LinearLayout) rootView, superRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

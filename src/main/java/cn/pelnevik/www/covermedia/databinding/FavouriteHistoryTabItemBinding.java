/*
 * Binds the favourite_history_tab_item layout: a RelativeLayout root, also exposed as itemBg, and
 * the tab_name label. inflate hands the root to bind, and only the label lookup can fail.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class FavouriteHistoryTabItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Same view as rootView, cast from the root in bind.
   */
  public final RelativeLayout itemBg;

  public final TextView tabName;

  private FavouriteHistoryTabItemBinding(RelativeLayout rootView, RelativeLayout itemBg,
      TextView tabName) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.tabName = tabName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FavouriteHistoryTabItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FavouriteHistoryTabItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.favourite_history_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FavouriteHistoryTabItemBinding bind(View rootView) {
    int id;
    missingId: {
      // Taking the root needs no id, so id stays unassigned until the tab_name lookup; the error
      // path can only follow that lookup.
      RelativeLayout itemBg = (RelativeLayout) rootView;

      id = R.id.tab_name;
      TextView tabName = rootView.findViewById(id);
      if (tabName == null) {
        break missingId;
      }

      return new FavouriteHistoryTabItemBinding((RelativeLayout) rootView, itemBg, tabName);
    }
    // Reports the missing tab_name by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

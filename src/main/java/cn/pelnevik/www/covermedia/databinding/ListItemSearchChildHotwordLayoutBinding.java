/*
 * Wraps a view inflated from list_item_search_child_hotword_layout whose root is a single
 * TextView. Both inflate overloads end in bind. getRoot and txtSearchTitle return the same object,
 * so changes made through either name affect one view.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ListItemSearchChildHotwordLayoutBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtSearchTitle;

  private ListItemSearchChildHotwordLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView txtSearchTitle) {
    this.rootView = rootView;
    this.txtSearchTitle = txtSearchTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchChildHotwordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchChildHotwordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Attaching happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_search_child_hotword_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchChildHotwordLayoutBinding bind(@NonNull View rootView) {
    // No child lookup is done, so this null check is the only validation. A root that is not a
    // TextView fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the title text view.
    return new ListItemSearchChildHotwordLayoutBinding((TextView) rootView, (TextView) rootView);
  }
}

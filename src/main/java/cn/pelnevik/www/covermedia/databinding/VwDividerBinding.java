/*
 * Binds a layout whose root view is itself the divider, so no ID lookup is made and mydivider and
 * getRoot return the same view.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwDividerBinding implements ViewBinding {
  private final View rootView;

  public final View mydivider;

  private VwDividerBinding(View rootView, View mydivider) {
    this.rootView = rootView;
    this.mydivider = mydivider;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static VwDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VwDividerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.vw_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VwDividerBinding bind(View rootView) {
    // Checked explicitly because no findViewById call runs here that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The divider is the root itself; no ID lookup is needed.
    View mydivider = rootView;

    return new VwDividerBinding(rootView, mydivider);
  }
}

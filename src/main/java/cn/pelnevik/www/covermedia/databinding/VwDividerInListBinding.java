/*
 * Binds the in-list divider layout, whose root view is the divider. bind makes no ID lookups, so
 * mydivider and the root are the same object. inflate builds from its own layout resource and
 * delegates to bind.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwDividerInListBinding implements ViewBinding {
  private final View rootView;

  public final View mydivider;

  private VwDividerInListBinding(View rootView, View mydivider) {
    this.rootView = rootView;
    this.mydivider = mydivider;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static VwDividerInListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VwDividerInListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach false the parent only supplies layout params. attachToParent true adds the view
    // explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.vw_divider_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VwDividerInListBinding bind(View rootView) {
    // Without this check a null root would be stored silently, since nothing else in bind
    // dereferences it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View mydivider = rootView;

    return new VwDividerInListBinding(rootView, mydivider);
  }
}

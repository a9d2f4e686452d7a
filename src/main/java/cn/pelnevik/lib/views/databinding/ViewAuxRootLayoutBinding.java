/*
 * Wraps a layout whose root is a StatusBarHeightPaddingView and which exposes no child views. bind
 * only checks the root and casts it, so getRoot is the one way to reach the view.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.view.StatusBarHeightPaddingView;

public final class ViewAuxRootLayoutBinding implements ViewBinding {
  private final StatusBarHeightPaddingView rootView;

  private ViewAuxRootLayoutBinding(StatusBarHeightPaddingView rootView) {
    this.rootView = rootView;
  }

  @Override
  public StatusBarHeightPaddingView getRoot() {
    return rootView;
  }

  public static ViewAuxRootLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAuxRootLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.view_aux_root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings there is no ID lookup: a null root throws here, and a root of
   * another class makes the cast below throw ClassCastException.
   */
  public static ViewAuxRootLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewAuxRootLayoutBinding((StatusBarHeightPaddingView) rootView);
  }
}

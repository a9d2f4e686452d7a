/*
 * Binds the view_error layout. Its ConstraintLayout root holds an error image, a hint, a retry
 * TextView, a StatusBarView and a TitleView. inflate creates the layout, optionally attaches it to
 * a parent and calls bind. bind looks up the five children in order and stops at the first missing
 * one.
 */
package cn.pelnevik.lib.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelnevik.lib.page.R;
import cn.pelnevik.lib.page.view.StatusBarView;
import cn.pelnevik.lib.page.view.TitleView;

public final class ViewErrorBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView errorDrawable;

  public final TextView errorHint;

  /**
   * The retry control is a plain TextView; any click handling is attached by whoever uses this
   * binding.
   */
  public final TextView errorRetry;

  public final StatusBarView status;

  public final TitleView titleBar;

  private ViewErrorBinding(ConstraintLayout rootView, ImageView errorDrawable, TextView errorHint,
      TextView errorRetry, StatusBarView status, TitleView titleBar) {
    this.rootView = rootView;
    this.errorDrawable = errorDrawable;
    this.errorHint = errorHint;
    this.errorRetry = errorRetry;
    this.status = status;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned binding's root is the
    // layout itself.
    View view = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ViewErrorBinding bind(View rootView) {
    int id;
    // A lookup that returns null breaks out with id left on that view's ID. Later lookups are
    // skipped.
    missingId: {
      id = R.id.error_drawable;
      ImageView errorDrawable = ViewBindings.findChildViewById(rootView, id);
      if (errorDrawable == null) {
        break missingId;
      }

      id = R.id.error_hint;
      TextView errorHint = ViewBindings.findChildViewById(rootView, id);
      if (errorHint == null) {
        break missingId;
      }

      id = R.id.error_retry;
      TextView errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.status;
      StatusBarView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached when all five views exist. The root is cast to ConstraintLayout.
      return new ViewErrorBinding((ConstraintLayout) rootView, errorDrawable, errorHint,
          errorRetry, status, titleBar);
    }
    // The resource name of the first missing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_loading layout. Its ConstraintLayout root holds an image, a hint, a StatusBarView
 * and a TitleView. The root itself is also exposed through a public root field. bind checks the
 * children in order and throws a NullPointerException naming the first missing ID. inflate wraps
 * layout inflation around bind.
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

public final class ViewLoadingBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView drawable;

  public final TextView hint;

  /**
   * Holds the same object as rootView and getRoot(); it gives public access to the root layout.
   */
  public final ConstraintLayout root;

  public final StatusBarView status;

  public final TitleView titleBar;

  private ViewLoadingBinding(ConstraintLayout rootView, ImageView drawable, TextView hint,
      ConstraintLayout root, StatusBarView status, TitleView titleBar) {
    this.rootView = rootView;
    this.drawable = drawable;
    this.hint = hint;
    this.root = root;
    this.status = status;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching, so the view passed to bind is the layout's own
    // root; addView attaches it afterwards when requested.
    View view = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ViewLoadingBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id on the view that was not
    // found.
    missingId: {
      id = R.id.drawable;
      ImageView drawable = ViewBindings.findChildViewById(rootView, id);
      if (drawable == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // The root layout itself is the 'root' view.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      // The same root object fills both the private rootView and the public root field.
      return new ViewLoadingBinding(root, drawable, hint,
          root, status, titleBar);
    }
    // Only a missing status, title bar, drawable or hint gets here. The root needs no lookup
    // because it is the inflated view itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

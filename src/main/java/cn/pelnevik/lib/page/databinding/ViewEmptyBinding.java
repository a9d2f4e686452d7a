/*
 * Binds the view_empty layout. Its ConstraintLayout root holds an image, a hint text, a
 * StatusBarView and a TitleView. inflate creates the layout, optionally adds it to a parent and
 * hands it to bind. bind checks the children in order and throws a NullPointerException naming the
 * first ID it cannot find.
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

public final class ViewEmptyBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView emptyDrawable;

  public final TextView emptyHint;

  public final StatusBarView status;

  public final TitleView titleBar;

  private ViewEmptyBinding(ConstraintLayout rootView, ImageView emptyDrawable, TextView emptyHint,
      StatusBarView status, TitleView titleBar) {
    this.rootView = rootView;
    this.emptyDrawable = emptyDrawable;
    this.emptyHint = emptyHint;
    this.status = status;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is passed as false so the call returns the layout root; addView is done separately
    // below.
    View view = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ViewEmptyBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup fails and breaks out, id holds exactly
    // that missing ID.
    missingId: {
      id = R.id.empty_drawable;
      ImageView emptyDrawable = ViewBindings.findChildViewById(rootView, id);
      if (emptyDrawable == null) {
        break missingId;
      }

      id = R.id.empty_hint;
      TextView emptyHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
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

      // Reached only once all four children are found. The root must be a ConstraintLayout or the
      // cast throws.
      return new ViewEmptyBinding((ConstraintLayout) rootView, emptyDrawable, emptyHint, status,
          titleBar);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

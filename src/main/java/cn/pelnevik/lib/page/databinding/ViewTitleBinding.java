/*
 * Binds the view_title layout. Its ConstraintLayout root holds back, background, close and expand
 * ImageViews and a title TextView. The root is exposed both through getRoot() and a public
 * rootView field. bind looks up the five children in order and throws a NullPointerException
 * naming the first ID it cannot find.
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

public final class ViewTitleBinding implements ViewBinding {

  /**
   * The trailing underscore separates this private field from the public rootView field, which
   * holds the same layout.
   */
  private final ConstraintLayout rootView_;

  public final ImageView back;

  public final ImageView background;

  public final ImageView close;

  public final ImageView expand;

  /**
   * The same object that getRoot() returns.
   */
  public final ConstraintLayout rootView;

  public final TextView title;

  private ViewTitleBinding(ConstraintLayout rootView_, ImageView back, ImageView background,
      ImageView close, ImageView expand, ConstraintLayout rootView, TextView title) {
    this.rootView_ = rootView_;
    this.back = back;
    this.background = background;
    this.close = close;
    this.expand = expand;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  public static ViewTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned root is the title layout; addView attaches it
    // when attachToParent is true.
    View view = inflater.inflate(R.layout.view_title, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ViewTitleBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out with id holding that view's ID. The root itself needs no lookup
    // and cannot fail here.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      // The root layout itself is the 'rootView' view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootLayout is passed twice, once for the getRoot() field and once for the public rootView
      // field.
      return new ViewTitleBinding(rootLayout, back, background, close, expand,
          rootLayout, title);
    }
    // The message names the first missing child's resource, so a layout change that drops or
    // renames an ID shows which one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

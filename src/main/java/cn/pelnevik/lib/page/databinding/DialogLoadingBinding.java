/*
 * Binds the dialog_loading layout: a RelativeLayout root holding a hint TextView and a
 * ProgressBar. inflate builds the layout and bind looks up both children, failing on the first one
 * it cannot find.
 */
package cn.pelnevik.lib.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelnevik.lib.page.R;

public final class DialogLoadingBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final TextView hint;

  public final ProgressBar progress;

  private DialogLoadingBinding(RelativeLayout rootView, TextView hint, ProgressBar progress) {
    this.rootView = rootView;
    this.hint = hint;
    this.progress = progress;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then calling addView returns the layout's own root, not the
    // parent. parent must be non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static DialogLoadingBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still set to the missing view's
    // ID. The exception below then names that resource.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException.
      return new DialogLoadingBinding((RelativeLayout) rootView, hint, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

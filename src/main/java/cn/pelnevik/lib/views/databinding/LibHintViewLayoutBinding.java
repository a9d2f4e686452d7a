/*
 * Wraps the layout LayoutIds.hintViewLayout, whose root is a PercentFrameLayout, and exposes its
 * two ImageViews as typed final fields. Both inflate overloads inflate the layout and then call
 * bind; bind can also be called directly on a view that is already inflated. bind finds each child
 * by its ViewIds constant and passes them to the private constructor, so an instance exists only
 * when both views were found.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;

import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

public final class LibHintViewLayoutBinding implements ViewBinding {
  /**
   * Kept so that getRoot returns the same view under which both image views were found.
   */
  private final PercentFrameLayout rootView;

  @NonNull
  public final ImageView imageViewHint;

  @NonNull
  public final ImageView imageViewHintBtn;

  private LibHintViewLayoutBinding(@NonNull PercentFrameLayout rootView,
      @NonNull ImageView imageViewHint, @NonNull ImageView imageViewHintBtn) {
    this.rootView = rootView;
    this.imageViewHint = imageViewHint;
    this.imageViewHintBtn = imageViewHintBtn;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHintViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHintViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater never adds the view itself. A non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(LayoutIds.hintViewLayout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHintViewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = ViewIds.imageViewHint;
      ImageView imageViewHint = rootView.findViewById(id);
      if (imageViewHint == null) {
        break missingId;
      }

      id = ViewIds.imageViewHintBtn;
      ImageView imageViewHintBtn = rootView.findViewById(id);
      if (imageViewHintBtn == null) {
        break missingId;
      }

      // rootView must really be a PercentFrameLayout; otherwise this cast throws
      // ClassCastException and no binding is returned.
      return new LibHintViewLayoutBinding((PercentFrameLayout) rootView, imageViewHint, imageViewHintBtn);
    }
    // id still holds the constant of the failed lookup. For example, if imageViewHint is found but
    // imageViewHintBtn is not, the message names ViewIds.imageViewHintBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout rooted in a FrameLayout to its single SuperEditText child, exposed as content.
 * inflate builds the view tree and hands it to bind. bind checks the one required child and, if it
 * is absent, throws a NullPointerException carrying the resource name.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.lib.views.comment.SuperEditText;

public final class CommentDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperEditText content;

  /**
   * Private, so bind is the only path to an instance, and content is non-null by the time it
   * arrives.
   */
  private CommentDialogBinding(@NonNull FrameLayout rootView, @NonNull SuperEditText content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so the caller
    // must supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.commentDialog, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.content;
      SuperEditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException instead
      // of the missing-view error.
      return new CommentDialogBinding((FrameLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
